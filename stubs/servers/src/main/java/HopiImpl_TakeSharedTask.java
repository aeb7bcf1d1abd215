// Stand-in for the content server's shared tasks: a user the group task is shared by takes it.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_TakeSharedTask;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_TakeSharedTask implements HopiFunc_TakeSharedTask
{
    public void TakeSharedTask(sci_hopi_s hopi, sci_session_s session, int taskID, String username,
            StringScalar errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows.get().take(user, taskID, username);
    }
}
