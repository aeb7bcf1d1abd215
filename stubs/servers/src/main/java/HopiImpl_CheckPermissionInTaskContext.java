// Stand-in for the content server's permission check on a node for a task: the task must exist, then the node's permission rules answer.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CheckPermissionInTaskContext;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CheckPermissionInTaskContext implements HopiFunc_CheckPermissionInTaskContext
{
    public void CheckPermissionInTaskContext(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_small_string_s operation, sci_vpath_s object, int taskID, sci_perm_status_s status)
            throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Workflows.get().task(taskID);
        Permissions.check(user, operation.str, AreaRecords.node(object.vpath));
        status.message = user + " may " + operation.str;
    }
}
