// Stand-in for the content server's shared tasks: the taker or the workflow's owner releases a taken group task.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_UnTakeSharedTask;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_UnTakeSharedTask implements HopiFunc_UnTakeSharedTask
{
    public void UnTakeSharedTask(sci_hopi_s hopi, sci_session_s session, int taskID, StringScalar errorstring)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows.get().release(user, taskID);
    }
}
