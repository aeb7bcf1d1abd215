// Stand-in for the content server's password check that issues a session string.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetSessionStringWithDomain;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;

public class HopiImpl_GetSessionStringWithDomain implements HopiFunc_GetSessionStringWithDomain
{
    public void GetSessionStringWithDomain(sci_hopi_s hopi, sci_session_s session, String username, String domain,
            int passwordType, String password, StringScalar sessionString) throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        sessionString.value = sessions.issue(sessions.login(domain, username, password).name);
    }
}
