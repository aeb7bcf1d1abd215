// Stand-in for the content server's change of a role's operations: add (1), remove (2) or set (3).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeOperationsOfRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeOperationsOfRole implements HopiFunc_ChangeOperationsOfRole
{
    public void ChangeOperationsOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role, int mode,
            sci_small_string_list_s operations) throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().changeOperations(role.str, mode, Users.names(operations));
    }
}
