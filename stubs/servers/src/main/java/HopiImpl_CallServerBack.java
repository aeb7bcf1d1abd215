// Stand-in for the content server's call back from an external or cgi task: takes its transition choice, answers the next task.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_CallServerBack;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CallServerBack implements HopiFunc_CallServerBack
{
    public void CallServerBack(sci_hopi_s hopi, sci_session_s session, int taskID, int returnCode,
            intScalar nextTaskID, StringScalar data) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        nextTaskID.value = Workflows.get().choose(user, taskID, returnCode);
    }
}
