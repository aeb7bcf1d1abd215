// Stand-in for the content server's rename and move of a file or directory inside its workarea (what was submitted leaves a hole behind).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RenameFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_RenameFSE implements HopiFunc_RenameFSE
{
    public void RenameFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, sci_objid_s dstdir, String newname, int unusedArg) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node n = AreaRecords.file(fse);
            if (n.isRoot() || n.hole)
                throw Call.refuse(Sci.sci_ENOOP, "cannot move " + n.path());
            AreaRecords.changeable(n);
            Areas.Node dir = AreaRecords.node(dstdir, Areas.FSE, Sci.sci_ENOWADIR);
            if (!dir.directory || dir.hole)
                throw Call.refuse(Sci.sci_ENOTDIR, dir.path() + " is not a directory");
            if (dir.area() != n.area())
                throw Call.refuse(Sci.sci_EDIFFAREA, dir.path() + " is in another area");
            for (Areas.Node up = dir; up.cid == Areas.FSE && !up.isRoot(); up = up.parent)
                if (up == n)
                    throw Call.refuse(Sci.sci_EINVAL, "cannot move " + n.path() + " into itself");
            AreaRecords.checkName(newname);
            Areas.Node old = dir.child(newname);
            if (old != null && !old.hole)
                throw Call.refuse(Sci.sci_EEXIST, old.path() + " exists");
            if (old != null)
                areas.remove(old);
            Areas.Node from = n.parent;
            String oldName = n.name;
            areas.place(n, dir, newname);
            if (n.base != null || n.directory)
            {
                Areas.Node hole = areas.createEntry(from, oldName, n.directory, n.owner);
                hole.base = n.base;
                areas.delete(hole, user);
            }
            AreaRecords.changed(n, user);
        }
    }
}
