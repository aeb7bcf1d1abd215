/*
 * Test _OpenRPCSession that ignores the name; a refusal first reports the code to LoopServer.fail,
 * then throws a HopiException carrying it.
 */
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__OpenRPCSession;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

/** Test implementation: refuses every password but "secret" with sci_EWRONGUSERPWD. */
public class HopiImpl__OpenRPCSession implements HopiFunc__OpenRPCSession
{
    public void _OpenRPCSession(sci_hopi_s context, sci_session_s session, String name, String password)
            throws HopiException
    {
        // Calling equals on the literal means a null password is simply refused rather than
        // throwing a NullPointerException.
        if (!"secret".equals(password))
        {
            com.melvaza.hopi.LoopServer.fail(sci_.sci_EWRONGUSERPWD);
            throw new HopiException(sci_.sci_EWRONGUSERPWD);
        }
    }
}
