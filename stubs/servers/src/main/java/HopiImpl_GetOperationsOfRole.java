// Stand-in for the content server's operations of a role, and with recurse those of the roles it includes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetOperationsOfRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetOperationsOfRole implements HopiFunc_GetOperationsOfRole
{
    public void GetOperationsOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role, int recurse,
            sci_small_string_list_s operations) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.fill(operations, Roles.get().operationsOf(role.str, recurse != 0));
    }
}
