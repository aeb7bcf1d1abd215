// Stand-in for the content server's workflow variables: creates one (sci_EEXIST when it exists).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_CreateWorkFlowVariable;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CreateWorkFlowVariable implements HopiFunc_CreateWorkFlowVariable
{
    public void CreateWorkFlowVariable(sci_hopi_s hopi, sci_session_s session, int workflowID, String key, String value,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setVariable(workflowID, key, value, true);
    }
}
