// Stand-in for the content server's roles a user may delegate on a node: those the roles he holds there may delegate.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetDelegableRoles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.LinkedHashSet;
import java.util.Set;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetDelegableRoles implements HopiFunc_GetDelegableRoles
{
    public void GetDelegableRoles(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userID, sci_vpath_s vpath,
            sci_small_string_list_s roleSet) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userID);
        Set<String> delegable = new LinkedHashSet<>();
        for (String role : HopiImpl_GetRoles.known(
                Permissions.get().roles(AreaRecords.node(vpath.vpath), user, Permissions.groups(user))))
            delegable.addAll(Roles.get().delegableOf(role, false));
        Users.fill(roleSet, delegable);
    }
}
