// Stand-in for the content server's transition choice on a user or group task: moves the workflow on, answers the next task.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_SelectSingleTransition;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SelectSingleTransition implements HopiFunc_SelectSingleTransition
{
    public void SelectSingleTransition(sci_hopi_s hopi, sci_session_s session, int taskID, int transition,
            intScalar nextTaskID, StringScalar errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        nextTaskID.value = Workflows.get().choose(user, taskID, transition);
    }
}
