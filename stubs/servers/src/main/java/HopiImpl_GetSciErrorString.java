// Stand-in for the content server's error texts: each code's own text, the name of its sci_E constant.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetSciErrorString;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import java.lang.reflect.Field;

import standin.content.Sessions;

public class HopiImpl_GetSciErrorString implements HopiFunc_GetSciErrorString
{
    public void GetSciErrorString(sci_hopi_s hopi, sci_session_s session, int langId, int errorCode, int maxLength,
            StringScalar message) throws HopiException
    {
        Sessions.get().userOf(session);
        message.value = "error " + errorCode;
        try
        {
            for (Field f : sci_.class.getFields())
                if (errorCode != 0 && f.getName().matches("sci_E[A-Z0-9]+") && f.getInt(null) == errorCode)
                    message.value = f.getName();
        }
        catch (IllegalAccessException e)
        {
            // the constants are public
        }
    }
}
