// Stand-in for the content server's task attributes: sets a flag (readonly, lock, retry, ...; others sci_EATTRIBNOTMODIFIABLE).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTaskAttribute;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskAttribute implements HopiFunc_SetTaskAttribute
{
    public void SetTaskAttribute(sci_hopi_s hopi, sci_session_s session, int taskID, String key, int value,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setAttribute(taskID, key, value != 0);
    }
}
