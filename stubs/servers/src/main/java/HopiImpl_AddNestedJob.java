// Stand-in for the content server's nesting of a workflow under a wftask: the task waits for it.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_AddNestedJob;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_AddNestedJob implements HopiFunc_AddNestedJob
{
    public void AddNestedJob(sci_hopi_s hopi, sci_session_s session, int taskID, int jobID, StringScalar errorstring)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().nest(taskID, jobID);
    }
}
