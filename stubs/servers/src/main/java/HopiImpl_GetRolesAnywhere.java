// Stand-in for the content server's roles a user holds anywhere, himself or through his groups.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetRolesAnywhere;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetRolesAnywhere implements HopiFunc_GetRolesAnywhere
{
    public void GetRolesAnywhere(sci_hopi_s hopi, sci_session_s session, sci_user_id_s username,
            sci_small_string_list_s roles) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(username);
        Users.fill(roles, HopiImpl_GetRoles.known(Permissions.get().roles(user, Permissions.groups(user))));
    }
}
