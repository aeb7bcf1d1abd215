// Stand-in for the content server's creation of a group with its users, nested groups and admins.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateGroup;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateGroup implements HopiFunc_CreateGroup
{
    public void CreateGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, sci_group_attr_s attributes,
            sci_small_string_list_s groups, sci_small_string_list_s users, sci_small_string_list_s admins)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().createGroup(group.str, attributes, Users.names(users), Users.names(groups), Users.names(admins));
    }
}
