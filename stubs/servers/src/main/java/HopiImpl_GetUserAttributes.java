// Stand-in for the content server's user attributes: one entry and one error code a name.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetUserAttributes;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_attr_list_s;
import com.melvaza.sci.sci_user_attr_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetUserAttributes implements HopiFunc_GetUserAttributes
{
    public void GetUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s usernames,
            sci_user_attr_list_s attributes, sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = Users.names(usernames);
        int[] codes = new int[names.size()];
        attributes.count = names.size();
        attributes.array = new sci_user_attr_s[names.size()];
        for (int i = 0; i < codes.length; i++)
        {
            attributes.array[i] = new sci_user_attr_s();
            codes[i] = Users.get().user(names.get(i), attributes.array[i]);
        }
        Users.errors(errors, names, codes);
    }
}
