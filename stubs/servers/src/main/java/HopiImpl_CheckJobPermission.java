// Stand-in for the content server's permission check on a workflow: may a user do an operation, by the permissions of its tasks' areas.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CheckJobPermission;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CheckJobPermission implements HopiFunc_CheckJobPermission
{
    public void CheckJobPermission(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_small_string_s operation, int jobID, sci_perm_status_s status) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Workflows.get().check(user, operation.str, jobID, false);
        status.message = user + " may " + operation.str;
    }
}
