// Stand-in for the content server's task descriptions: gives a task a new description.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetTaskDescription;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskDescription implements HopiFunc_SetTaskDescription
{
    public void SetTaskDescription(sci_hopi_s hopi, sci_session_s session, int id, String pszDescription,
            StringScalar finalResult) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            w.task(id).description = pszDescription;
        }
    }
}
