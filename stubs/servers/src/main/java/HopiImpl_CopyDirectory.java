// Stand-in for the content server's directory copy: a new directory tree like another, in a workarea directory (a background job done at once).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CopyDirectory;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CopyDirectory implements HopiFunc_CopyDirectory
{
    public void CopyDirectory(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s srcdir, sci_newfseinfo_s newdirinfo, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node from = AreaRecords.file(srcdir);
            if (!from.directory || from.hole)
                throw Call.refuse(Sci.sci_ENOTDIR, from.path() + " is not a directory");
            BkgJobs.get().done("CopyDirectory", user, copy(from, newdirinfo, user), jobid);
        }
    }

    /** Copies a file or directory into the directory and under the name the new entry's info gives. */
    static Areas.Node copy(Areas.Node from, sci_newfseinfo_s info, String user) throws HopiException
    {
        Areas.Node dir = AreaRecords.node(info.directory, Areas.FSE, Sci.sci_ENOWADIR);
        if (!dir.directory)
            throw Call.refuse(Sci.sci_ENOTDIR, dir.path() + " is not a directory");
        AreaRecords.changeable(dir);
        if (info.name == null || info.name.isEmpty() || info.name.contains("/"))
            throw Call.refuse(Sci.sci_EBADNAME, "bad name " + info.name);
        for (Areas.Node up = dir; up != null && up.cid == Areas.FSE; up = up.parent)
            if (up == from)
                throw Call.refuse(Sci.sci_EINVAL, "cannot copy " + from.path() + " into itself");
        Areas.Node old = dir.child(info.name);
        if (old != null && !old.hole)
            throw Call.refuse(Sci.sci_EEXIST, old.path() + " exists");
        Areas areas = Areas.get();
        if (old != null)
            areas.remove(old);
        String owner = AreaRecords.account(info.owner);
        Areas.Node n = areas.copyNew(from, dir, info.name, owner == null ? user : owner);
        if (old != null)
            n.base = old.base;
        AreaRecords.changed(n, user);
        return n;
    }
}
