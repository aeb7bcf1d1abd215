// Stand-in for the content server's termination of a workflow: it, its tasks and its nested workflows are gone.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_DestroyWorkFlow;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_DestroyWorkFlow implements HopiFunc_DestroyWorkFlow
{
    public void DestroyWorkFlow(sci_hopi_s hopi, sci_session_s session, int workflowID, StringScalar errorstring)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().destroy(workflowID);
    }
}
