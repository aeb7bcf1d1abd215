// Stand-in for the content server's branch rename.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RenameBranch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_RenameBranch implements HopiFunc_RenameBranch
{
    public void RenameBranch(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, String newname) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.rename(branch, Areas.BRANCH, Sci.sci_ENOBR, newname);
        }
    }
}
