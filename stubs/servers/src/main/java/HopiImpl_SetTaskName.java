// Stand-in for the content server's task names: renames a task.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTaskName;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskName implements HopiFunc_SetTaskName
{
    public void SetTaskName(sci_hopi_s hopi, sci_session_s session, int id, String pszName,
            StringScalar finalResult) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            w.task(id).name = pszName;
        }
    }
}
