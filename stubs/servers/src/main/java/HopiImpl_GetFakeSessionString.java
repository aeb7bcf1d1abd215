// Stand-in for the content server's session string for the user of a session (no password).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetFakeSessionString;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Sessions;

/** Only for the session's own user. */
public class HopiImpl_GetFakeSessionString implements HopiFunc_GetFakeSessionString
{
    public void GetFakeSessionString(sci_hopi_s hopi, sci_session_s session, String userName, int maxLength,
            StringScalar sessionString) throws HopiException
    {
        Sessions sessions = Sessions.get();
        String user = sessions.userOf(session);
        if (sessions.account(userName) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + userName);
        if (!user.equals(userName))
            throw Call.refuse(Sci.sci_EACCES, "a session string for another user");
        sessionString.value = sessions.issue(user);
    }
}
