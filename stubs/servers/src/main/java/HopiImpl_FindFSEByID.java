// Stand-in for the content server's file and directory lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindFSEByID;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FindFSEByID implements HopiFunc_FindFSEByID
{
    public void FindFSEByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, sci_fse_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.fse(AreaRecords.file(fse), record);
        }
    }
}
