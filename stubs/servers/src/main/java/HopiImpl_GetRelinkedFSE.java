// Stand-in for the content server's relinked files: nothing in the stand-in is relinked (sci_ENOTFOUND).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetRelinkedFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_GetRelinkedFSE implements HopiFunc_GetRelinkedFSE
{
    public void GetRelinkedFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, sci_objid_s relinked, intScalar direction) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            throw Call.refuse(Sci.sci_ENOTFOUND, AreaRecords.file(fse).path() + " is not relinked");
        }
    }
}
