// Stand-in for the content server's creation of several TS users: one error code an entry, in their order.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateUserEntries;
import com.melvaza.sci.sci_createuser_entry_list_s;
import com.melvaza.sci.sci_createuser_entry_s;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateUserEntries implements HopiFunc_CreateUserEntries
{
    /** The kind the client sends for every entry: the user database decides (none: a non-OS user, else one from LDAP). */
    static final int FROM_DATABASE = 44;
    static final int TS_NON_OS_USER = 2;
    static final int TS_NON_OS_USER_FROM_LDAP = 12;

    public void CreateUserEntries(sci_hopi_s hopi, sci_session_s session, sci_createuser_entry_list_s entryList,
            sci_errno_list_s errnoList) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = new ArrayList<>();
        int[] codes = new int[entryList.count];
        for (int i = 0; i < entryList.count; i++)
        {
            sci_createuser_entry_s e = entryList.array[i];
            int kind = e.userkind != FROM_DATABASE ? e.userkind
                    : e.userdbid.str.isEmpty() ? TS_NON_OS_USER : TS_NON_OS_USER_FROM_LDAP;
            names.add(e.username.str);
            codes[i] = Users.get().create(e.username.str, kind, e.userdbid.str, e.attributes);
        }
        Users.errors(errnoList, names, codes);
    }
}
