// Stand-in for the content server's roles of a user on a node: his entries and his groups', on it and on what it inherits from.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetRoles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.Set;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetRoles implements HopiFunc_GetRoles
{
    public void GetRoles(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, sci_vpath_s path,
            sci_small_string_list_s roles) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Users.fill(roles, known(Permissions.get().roles(AreaRecords.node(path.vpath), user, Permissions.groups(user))));
    }

    /** The roles that still exist (an entry naming a role deleted since grants nothing). */
    static Set<String> known(Set<String> roles)
    {
        roles.retainAll(Roles.get().roleNames());
        return roles;
    }
}
