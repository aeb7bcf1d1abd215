// Stand-in for the content server's change of a group's nested groups: add (1), remove (2) or set (3).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeGroupsInGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeGroupsInGroup implements HopiFunc_ChangeGroupsInGroup
{
    public void ChangeGroupsInGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, int mode,
            sci_small_string_list_s names) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().change(group.str, Users.Members.GROUPS, mode, Users.names(names));
    }
}
