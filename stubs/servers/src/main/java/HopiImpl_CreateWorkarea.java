// Stand-in for the content server's workarea creation: a workarea in the branch of its base edition, with that edition's files.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newworkareainfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CreateWorkarea implements HopiFunc_CreateWorkarea
{
    public void CreateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_newworkareainfo_s infop, sci_objid_s workarea) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node base = AreaRecords.node(infop.baseedition, Areas.EDITION, Sci.sci_ENOBASEED);
            AreaRecords.writable(base);
            AreaRecords.checkName(infop.name);
            int group = AreaRecords.group(infop.group);
            String path = base.parent.path() + "/WORKAREA/" + infop.name;
            if (areas.find(path) != null)
                throw Call.refuse(Sci.sci_EEXIST, path + " exists");
            Areas.Node wa = areas.create(base.parent, Areas.WORKAREA, infop.name,
                    AreaRecords.account(infop.owner, user));
            wa.label = infop.label == null ? "" : infop.label;
            wa.group = group;
            wa.base = base;
            areas.fill(wa, base, wa.owner);
            workarea.value = wa.id.clone();
        }
    }
}
