// Stand-in for the content server's attributes that can be changed of the users of each user database.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetModifiableUserAttributes;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_attr_type_list_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.UserDatabases;
import standin.content.Users;

public class HopiImpl_GetModifiableUserAttributes implements HopiFunc_GetModifiableUserAttributes
{
    /** The database ids come as userNames: "" the server's own, else an LDAP or external-source one. */
    public void GetModifiableUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s userNames,
            sci_user_attr_type_list_s attrTypeList, sci_errno_list_s errNoList) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> ids = Users.names(userNames);
        int[] codes = new int[ids.size()];
        attrTypeList.count = ids.size();
        attrTypeList.array = new long[ids.size()];
        for (int i = 0; i < codes.length; i++)
        {
            boolean known = ids.get(i).isEmpty() || UserDatabases.get().has(ids.get(i));
            attrTypeList.array[i] = known ? Users.CHANGEABLE : 0;
            codes[i] = known ? 0 : Sci.sci_ENOTFOUND;
        }
        Users.errors(errNoList, ids, codes);
    }
}
