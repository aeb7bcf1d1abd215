// Stand-in for the content server's lookup of a value in its own configuration.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_LookupConfigString;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.ServerConfig;
import standin.content.Sessions;

public class HopiImpl_LookupConfigString implements HopiFunc_LookupConfigString
{
    public void LookupConfigString(sci_hopi_s hopi, sci_session_s session, String section, String key,
            StringScalar value) throws HopiException
    {
        Sessions.get().userOf(session);
        String v = ServerConfig.get().value(section, key);
        if (v == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no " + key + " in section " + section);
        value.value = v;
    }
}
