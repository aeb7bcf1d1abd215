// Stand-in for the content server's task variables: creates one (sci_EEXIST when it exists).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_CreateTaskVariable;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_CreateTaskVariable implements HopiFunc_CreateTaskVariable
{
    public void CreateTaskVariable(sci_hopi_s hopi, sci_session_s session, int taskID, String key, String value,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().setTaskVariable(taskID, key, value, true);
    }
}
