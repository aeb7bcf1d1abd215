// Stand-in for the content server's deletion of a role.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeleteRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;

public class HopiImpl_DeleteRole implements HopiFunc_DeleteRole
{
    public void DeleteRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role) throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().deleteRole(role.str);
    }
}
