// Stand-in for the content server's decoding of a session string it issued: user and expiration.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DecodeSessionString;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_session_string_info_s;

import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_DecodeSessionString implements HopiFunc_DecodeSessionString
{
    public void DecodeSessionString(sci_hopi_s hopi, sci_session_s session, String sessionString, int type,
            sci_session_string_info_s info) throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        Sessions.Issued issued = sessions.decode(sessionString);
        if (issued == null)
            throw Call.refuse(Sci.sci_EINVAL, "invalid session string");
        info.user.str = issued.user;
        info.expiration = issued.expiration;
    }
}
