// Stand-in for the content server's workflow names: renames a workflow.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetWorkFlowName;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetWorkFlowName implements HopiFunc_SetWorkFlowName
{
    public void SetWorkFlowName(sci_hopi_s hopi, sci_session_s session, int id, String pszName,
            StringScalar finalResult) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            w.workflow(id).name = pszName;
        }
    }
}
