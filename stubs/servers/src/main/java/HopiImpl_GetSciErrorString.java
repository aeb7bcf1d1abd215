// Stand-in for the content server's error texts: the text it gave when it answered with the code.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetSciErrorString;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_GetSciErrorString implements HopiFunc_GetSciErrorString
{
    public void GetSciErrorString(sci_hopi_s hopi, sci_session_s session, int langId, int errorCode, int maxLength,
            StringScalar message) throws HopiException
    {
        Sessions.get().userOf(session);
        String text = Call.message(errorCode);
        message.value = text != null ? text : "error " + errorCode;
    }
}
