// Stand-in for the content server's update: brings a file or directory of another area into a workarea (the open update).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_UpdateWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Events;
import standin.content.Sessions;
import standin.content.SubmitUpdate;

public class HopiImpl_UpdateWorkarea implements HopiFunc_UpdateWorkarea
{
    public void UpdateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s srcfse, sci_objid_s srcarea, sci_objid_s dstfse, sci_objid_s dstwa, int overwritemod,
            int updatedelete, sci_objid_s updateevent, longScalar changesfound, sci_objid_s outfse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Events.Event e = Events.get().find(updateevent, false);
            if (!e.open || !e.user.equals(user))
                throw Call.refuse(Sci.sci_ENOUPDATE, "no open update");
            Areas.Node wa = AreaRecords.node(dstwa, Areas.WORKAREA, Sci.sci_ENOWA);
            if (wa != e.workarea)
                throw Call.refuse(Sci.sci_ENOUPDATE, "the update is of " + e.workarea.path());
            AreaRecords.writable(wa);
            Areas.Node source = AreaRecords.node(srcarea, 0, Sci.sci_ENOTFOUND);
            if (!source.isArea() || source == wa)
                throw Call.refuse(Sci.sci_ENOOP, source.path() + " is no other area");
            Areas.Node src = areas.find(srcfse.value);
            Areas.Node dst = areas.find(dstfse.value);
            if (src != null && src.area() != source || dst != null && dst.area() != wa || src == null && dst == null)
                throw Call.refuse(Sci.sci_ENOFSE, "no such file in the areas");
            String path = (src != null ? src : dst).relativePath();
            Areas.Node dstDir = wa.root;
            String name = ".";
            if (!path.isEmpty())
            {
                int slash = path.lastIndexOf('/');
                dstDir = slash < 0 ? wa.root : areas.find(wa.path() + "/" + path.substring(0, slash));
                name = path.substring(slash + 1);
                if (dstDir == null || !dstDir.directory || dstDir.hole)
                    throw Call.refuse(Sci.sci_ENOWADIR, "no directory for " + path + " in " + wa.path());
            }
            else if (dst == null)
                dst = wa.root;
            changesfound.value = SubmitUpdate.update(e, src, dst, dstDir, name, source, overwritemod, updatedelete != 0);
            Areas.Node out = areas.find(wa.path() + "/" + (path.isEmpty() ? "." : path));
            if (out != null)
                outfse.value = out.id.clone();
            if (changesfound.value == SubmitUpdate.CONFLICT)
                throw Call.refuse(Sci.sci_ECONFLICTS, path + " was changed in " + wa.name);
        }
    }
}
