// Stand-in for the content server's task ownership: gives a task to a user and sets its area (sci_ENOWA when there is no such area).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTaskOwnerAndArea;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskOwnerAndArea implements HopiFunc_SetTaskOwnerAndArea
{
    public void SetTaskOwnerAndArea(sci_hopi_s hopi, sci_session_s session, int id, String pszOwner, String pszArea,
            StringScalar finalResult) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setOwnerAndArea(id, pszOwner, pszArea);
    }
}
