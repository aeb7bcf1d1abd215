// Stand-in for the content server's lock: locks a workarea file's path in its branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_CreateTag;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newtaginfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CreateTag implements HopiFunc_CreateTag
{
    public void CreateTag(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_objid_s area, sci_objid_s directory, StringScalar name, sci_newtaginfo_s infop,
            sci_objid_s tag) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node file = lockable(area, directory, infop);
            Areas.Lock lock = areas.lock(file.area(), file.relativePath(), AreaRecords.account(infop.owner, user),
                    infop.comment == null ? "" : infop.comment);
            tag.value = lock.id.clone();
        }
    }

    /** The workarea file a new lock is for; refused when it is missing, a directory or locked already. */
    static Areas.Node lockable(sci_objid_s area, sci_objid_s directory, sci_newtaginfo_s infop) throws HopiException
    {
        Areas.Node wa = AreaRecords.node(area, Areas.WORKAREA, Sci.sci_ENOWA);
        AreaRecords.writable(wa);
        Areas.Node dir = AreaRecords.node(directory, Areas.FSE, Sci.sci_ENOWADIR);
        Areas.Node file = dir.area() == wa && infop.filename != null ? dir.child(infop.filename) : null;
        if (file == null || file.hole)
            throw Call.refuse(Sci.sci_ENOFSE, "no file " + infop.filename + " in " + dir.path());
        if (file.directory)
            throw Call.refuse(Sci.sci_EISDIR, file.path() + " is a directory");
        Areas.Lock lock = Areas.get().lockOf(file);
        if (lock != null)
            throw Call.refuse(Sci.sci_ECHECKEDOUT, file.relativePath() + " is locked by " + lock.owner + " in "
                    + lock.workarea.name);
        return file;
    }
}
