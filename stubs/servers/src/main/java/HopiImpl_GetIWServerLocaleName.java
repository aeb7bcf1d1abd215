// Stand-in for the content server's locale name: the locale and charset of the machine it runs on.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetIWServerLocaleName;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import java.nio.charset.Charset;
import java.util.Locale;

import standin.content.Sessions;

public class HopiImpl_GetIWServerLocaleName implements HopiFunc_GetIWServerLocaleName
{
    public void GetIWServerLocaleName(sci_hopi_s hopi, sci_session_s session, StringScalar localeName)
            throws HopiException
    {
        Sessions.get().userOf(session);
        localeName.value = Locale.getDefault() + "." + Charset.defaultCharset().name();
    }
}
