/*
 * Test _StartHopiSession: wrong credentials throw HopiException 480 and leave context and session
 * untouched; otherwise it sets the cookie and role id.
 */
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__StartHopiSession;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

/** Test implementation: opens a session for the credentials "user:secret". */
public class HopiImpl__StartHopiSession implements HopiFunc__StartHopiSession
{
    public void _StartHopiSession(sci_hopi_s context, sci_session_s session, String creds, String opts)
            throws HopiException
    {
        if (!"user:secret".equals(creds))
            throw new HopiException(480);
        context.cookie = "session-1";
        // With role id 7, the test GetSCIVersion then answers 7 * 10 + 1 = 71.
        session.roleid = 7;
    }
}
