// Stand-in for the content server's role attributes: one entry and one error code a name.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetRoleAttributes;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_role_attr_list_s;
import com.melvaza.sci.sci_role_attr_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetRoleAttributes implements HopiFunc_GetRoleAttributes
{
    public void GetRoleAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s rolenames,
            sci_role_attr_list_s attributes, sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = Users.names(rolenames);
        int[] codes = new int[names.size()];
        attributes.count = names.size();
        attributes.array = new sci_role_attr_s[names.size()];
        for (int i = 0; i < codes.length; i++)
        {
            attributes.array[i] = new sci_role_attr_s();
            codes[i] = Roles.get().attributes(names.get(i), attributes.array[i]);
        }
        Users.errors(errors, names, codes);
    }
}
