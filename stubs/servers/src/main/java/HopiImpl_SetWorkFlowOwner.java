// Stand-in for the content server's workflow ownership: gives a workflow to a user (sci_ENOUSER when there is none).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetWorkFlowOwner;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetWorkFlowOwner implements HopiFunc_SetWorkFlowOwner
{
    public void SetWorkFlowOwner(sci_hopi_s hopi, sci_session_s session, int id, String action,
            StringScalar finalResult) throws HopiException
    {
        Sessions.get().userOf(session);
        if (Sessions.get().account(action) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + action);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            w.workflow(id).owner = action;
        }
    }
}
