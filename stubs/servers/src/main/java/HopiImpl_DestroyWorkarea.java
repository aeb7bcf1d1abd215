// Stand-in for the content server's workarea deletion: takes the workarea and what lies in it out of the tree.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DestroyWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_DestroyWorkarea implements HopiFunc_DestroyWorkarea
{
    public void DestroyWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node n = AreaRecords.node(workarea, Areas.WORKAREA, Sci.sci_ENOWA);
            AreaRecords.writable(n);
            areas.remove(n);
        }
    }
}
