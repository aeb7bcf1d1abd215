import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_LocalizeMessage;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

/** Test implementation: prefixes the message with its locale, or "default" without one. */
public class HopiImpl_LocalizeMessage implements HopiFunc_LocalizeMessage
{
    public void LocalizeMessage(sci_hopi_s hopi, sci_session_s session, StringScalar locale, String message,
            StringScalar localized)
    {
        // An absent nullable locale stays null rather than getting a fresh holder. Example: null
        // and "hi" give "default: hi".
        localized.value = (locale == null ? "default" : locale.value) + ": " + message;
    }
}
