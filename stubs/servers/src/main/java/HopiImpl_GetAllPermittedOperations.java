// Stand-in for the content server's listing of the operations a user may do somewhere.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAllPermittedOperations;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetAllPermittedOperations implements HopiFunc_GetAllPermittedOperations
{
    public void GetAllPermittedOperations(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_small_string_list_s oplist, sci_perm_status_s status) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.fill(oplist, Permissions.operations(AreaRecords.account(userid)));
    }

}
