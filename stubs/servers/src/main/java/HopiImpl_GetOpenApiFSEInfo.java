// Stand-in for the content server's file description for the SDK: record, lock, vpath and rights.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetOpenApiFSEInfo;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_oafse_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetOpenApiFSEInfo implements HopiFunc_GetOpenApiFSEInfo
{
    public void GetOpenApiFSEInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s fse,
            int pathtype, sci_oafse_s oafse) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.oafse(AreaRecords.file(fse), oafse);
        }
    }
}
