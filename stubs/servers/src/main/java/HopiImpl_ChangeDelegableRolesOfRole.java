// Stand-in for the content server's change of the roles a role may delegate: add (1), remove (2) or set (3).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeDelegableRolesOfRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeDelegableRolesOfRole implements HopiFunc_ChangeDelegableRolesOfRole
{
    public void ChangeDelegableRolesOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role, int mode,
            sci_small_string_list_s roles) throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().changeDelegable(role.str, mode, Users.names(roles));
    }
}
