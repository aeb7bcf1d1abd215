// Stand-in for the content server's task variables: changes an existing one (sci_EINVAL when there is none).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTaskVariable;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskVariable implements HopiFunc_SetTaskVariable
{
    public void SetTaskVariable(sci_hopi_s hopi, sci_session_s session, int taskID, String key, String value,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setTaskVariable(taskID, key, value, false);
    }
}
