// Stand-in for the content server's creation of a TS user.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateUser;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_attr_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateUser implements HopiFunc_CreateUser
{
    public void CreateUser(sci_hopi_s hopi, sci_session_s session, sci_small_string_s user, int userkind,
            sci_small_string_s userdbid, sci_user_attr_s attributes) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().createUser(user.str, userkind, userdbid == null ? null : userdbid.str, attributes);
    }
}
