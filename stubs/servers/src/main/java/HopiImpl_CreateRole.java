// Stand-in for the content server's creation of a role with its included roles, delegable roles and operations.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateRole;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_role_attr_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateRole implements HopiFunc_CreateRole
{
    public void CreateRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role, sci_role_attr_s attributes,
            sci_small_string_list_s includeRoles, sci_small_string_list_s delegableRoles, sci_small_string_list_s operations)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().createRole(role.str, attributes, Users.names(includeRoles), Users.names(delegableRoles),
                Users.names(operations));
    }
}
