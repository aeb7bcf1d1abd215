// Stand-in for the content server's deletion of a group.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeleteGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_DeleteGroup implements HopiFunc_DeleteGroup
{
    public void DeleteGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().deleteGroup(group.str);
    }
}
