// Stand-in for the content server's retry: runs a submit or update task that needs attention again, answers the next task.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_RetryWFOperation;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_RetryWFOperation implements HopiFunc_RetryWFOperation
{
    public void RetryWFOperation(sci_hopi_s hopi, sci_session_s session, int taskID, int override,
            intScalar immediateID, StringScalar errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        immediateID.value = Workflows.get().retry(user, taskID);
    }
}
