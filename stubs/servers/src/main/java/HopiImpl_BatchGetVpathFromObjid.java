// Stand-in for the content server's batch vpath lookup by object id: the vpath of each store, branch, area, directory or file, or its error.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchGetVpathFromObjid;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objectids_batch_s;
import com.melvaza.sci.sci_objectidtovpath_batch_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchGetVpathFromObjid implements HopiFunc_BatchGetVpathFromObjid
{
    public void BatchGetVpathFromObjid(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objectids_batch_s objids, sci_objectidtovpath_batch_s vpaths) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            vpaths.objectidtovpath_count = objids.objectids_count;
            for (int i = 0; i < objids.objectids_count; i++)
            {
                Areas.Node n = Areas.get().find(objids.objectidentries[i].objid.value);
                if (n == null)
                    vpaths.objidtovpathdata[i].errtype = Sci.sci_ENOTFOUND;
                else
                    vpaths.objidtovpathdata[i].path = AreaRecords.visiblePath(n);
            }
        }
    }
}
