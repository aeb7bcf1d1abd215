// Stand-in for the content server's task variables: removes one (sci_EINVAL when there is none).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_DeleteTaskVariable;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_DeleteTaskVariable implements HopiFunc_DeleteTaskVariable
{
    public void DeleteTaskVariable(sci_hopi_s hopi, sci_session_s session, int taskID, String key,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().deleteTaskVariable(taskID, key);
    }
}
