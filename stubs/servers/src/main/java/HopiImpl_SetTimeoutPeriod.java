// Stand-in for the content server's task timeouts: relative (seconds) or absolute (seconds since 1970).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTimeoutPeriod;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTimeoutPeriod implements HopiFunc_SetTimeoutPeriod
{
    public void SetTimeoutPeriod(sci_hopi_s hopi, sci_session_s session, int taskID, int isRelative, long timeout,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setTimeout(taskID, isRelative != 0, timeout);
    }
}
