// Stand-in for the content server's list of all roles.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAllRoles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetAllRoles implements HopiFunc_GetAllRoles
{
    public void GetAllRoles(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s roles) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.fill(roles, Roles.get().roleNames());
    }
}
