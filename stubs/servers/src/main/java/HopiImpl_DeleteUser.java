// Stand-in for the content server's deletion of a TS user.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeleteUser;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_DeleteUser implements HopiFunc_DeleteUser
{
    public void DeleteUser(sci_hopi_s hopi, sci_session_s session, sci_small_string_s user) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().deleteUser(user.str);
    }
}
