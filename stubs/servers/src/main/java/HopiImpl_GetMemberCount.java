// Stand-in for the content server's count of a group's members.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetMemberCount;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetMemberCount implements HopiFunc_GetMemberCount
{
    public void GetMemberCount(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, boolean recurse,
            boolean countGroups, intScalar count) throws HopiException
    {
        Sessions.get().userOf(session);
        count.value = Users.get().memberCount(group.str, recurse, countGroups);
    }
}
