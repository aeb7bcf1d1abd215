// Stand-in for the content server's file and directory deletion in a workarea.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeleteFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_DeleteFSE implements HopiFunc_DeleteFSE
{
    public void DeleteFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node n = AreaRecords.file(fse);
            if (n.isRoot() || n.hole)
                throw Call.refuse(Sci.sci_ENOOP, "cannot delete " + n.path());
            AreaRecords.changeable(n);
            areas.delete(n, user);
            n.area().modified = AreaRecords.now();
        }
    }
}
