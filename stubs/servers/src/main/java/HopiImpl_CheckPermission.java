// Stand-in for the content server's permission check: may a user do an operation on a node, by the roles the permission entries give him.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CheckPermission;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_CheckPermission implements HopiFunc_CheckPermission
{
    public void CheckPermission(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_small_string_s operation, sci_vpath_s object, sci_perm_status_s status) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Permissions.check(user, operation.str, AreaRecords.node(object.vpath));
        status.message = user + " may " + operation.str;
    }
}
