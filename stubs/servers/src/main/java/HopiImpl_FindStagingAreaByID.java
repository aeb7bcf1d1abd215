// Stand-in for the content server's staging area lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindStagingAreaByID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_stagingarea_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FindStagingAreaByID implements HopiFunc_FindStagingAreaByID
{
    public void FindStagingAreaByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s stagingarea, sci_stagingarea_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.staging(AreaRecords.node(stagingarea, Areas.STAGING, Sci.sci_ENOSA), record);
        }
    }
}
