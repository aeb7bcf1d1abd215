// Stand-in for the content server's change of a group's users: add (1), remove (2) or set (3).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeUsersInGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeUsersInGroup implements HopiFunc_ChangeUsersInGroup
{
    public void ChangeUsersInGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, int mode,
            sci_small_string_list_s names) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().change(group.str, Users.Members.USERS, mode, Users.names(names));
    }
}
