// Stand-in for the content server's file and directory creation in a workarea directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CreateFSE implements HopiFunc_CreateFSE
{
    public void CreateFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_newfseinfo_s infop, sci_objid_s fse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node dir = AreaRecords.node(infop.directory, Areas.FSE, Sci.sci_ENOWADIR);
            if (!dir.directory)
                throw Call.refuse(Sci.sci_ENOTDIR, dir.path() + " is not a directory");
            AreaRecords.changeable(dir);
            if (infop.name == null || infop.name.isEmpty() || infop.name.contains("/") || infop.name.equals(".")
                    || infop.name.equals(".."))
                throw Call.refuse(Sci.sci_EBADNAME, "bad name " + infop.name);
            Areas.Node old = dir.child(infop.name);
            if (old != null && !old.hole)
                throw Call.refuse(Sci.sci_EEXIST, old.path() + " exists");
            if (old != null)
                areas.remove(old);
            String owner = AreaRecords.account(infop.owner);
            Areas.Node n = areas.createEntry(dir, infop.name, (infop.flags & AreaRecords.DIRECTORY) != 0,
                    owner == null ? user : owner);
            if (old != null)
                n.base = old.base;
            AreaRecords.changed(n, user);
            fse.value = n.id.clone();
        }
    }
}
