// Stand-in for the content server's workarea write check: a workarea can be changed unless its store is frozen.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CanModifyWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_CanModifyWorkarea implements HopiFunc_CanModifyWorkarea
{
    public void CanModifyWorkarea(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, int userrole,
            sci_objid_s server, sci_objid_s archive, sci_objid_s workarea) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.writable(AreaRecords.node(workarea, Areas.WORKAREA, Sci.sci_ENOWA));
        }
    }
}
