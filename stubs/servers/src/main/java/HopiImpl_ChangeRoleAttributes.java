// Stand-in for the content server's change of a role's attributes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeRoleAttributes;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_role_attr_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;

public class HopiImpl_ChangeRoleAttributes implements HopiFunc_ChangeRoleAttributes
{
    public void ChangeRoleAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_s role,
            sci_role_attr_s attributes, long mask) throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().changeRole(role.str, attributes, mask);
    }
}
