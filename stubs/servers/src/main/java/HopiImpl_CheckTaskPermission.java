// Stand-in for the content server's permission check on a task: may a user do an operation, by the permissions of the task's area.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CheckTaskPermission;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CheckTaskPermission implements HopiFunc_CheckTaskPermission
{
    public void CheckTaskPermission(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_small_string_s operation, int taskID, sci_perm_status_s status) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Workflows.get().check(user, operation.str, taskID, true);
        status.message = user + " may " + operation.str;
    }
}
