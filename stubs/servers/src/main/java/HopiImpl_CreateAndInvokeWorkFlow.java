// Stand-in for the content server's workflow creation: makes and starts the workflow a job specification describes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateAndInvokeWorkFlow;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_large_string_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_workflow_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CreateAndInvokeWorkFlow implements HopiFunc_CreateAndInvokeWorkFlow
{
    public void CreateAndInvokeWorkFlow(sci_hopi_s hopi, sci_session_s session, sci_large_string_s jobSpec,
            int parentTask, sci_workflow_s workflow, sci_small_string_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            Workflows.fill(w.create(user, jobSpec.str, parentTask), workflow);
        }
    }
}
