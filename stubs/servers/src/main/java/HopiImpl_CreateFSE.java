// Stand-in for the content server's file and directory creation in a workarea directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateFSE;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_CreateFSE implements HopiFunc_CreateFSE
{
    public void CreateFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_newfseinfo_s infop, sci_objid_s fse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            fse.value = AreaRecords.newEntry(infop, null, user).id.clone();
        }
    }
}
