// Stand-in for the content server's roles a role may delegate, and with recurse those they may delegate.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetDelegableRolesOfRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetDelegableRolesOfRole implements HopiFunc_GetDelegableRolesOfRole
{
    public void GetDelegableRolesOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role, int recurse,
            sci_small_string_list_s roles) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.fill(roles, Roles.get().delegableOf(role.str, recurse != 0));
    }
}
