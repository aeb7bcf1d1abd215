// Stand-in for the content server's change of a TS user's attributes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeUserAttributes;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_attr_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeUserAttributes implements HopiFunc_ChangeUserAttributes
{
    public void ChangeUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_s user,
            sci_user_attr_s attributes, long mask) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().changeUser(user.str, attributes, mask);
    }
}
