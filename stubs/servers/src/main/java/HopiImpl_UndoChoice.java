// Stand-in for the content server's undo of a choice: reactivates a task while the tasks its choice activated still wait.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_UndoChoice;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_UndoChoice implements HopiFunc_UndoChoice
{
    public void UndoChoice(sci_hopi_s hopi, sci_session_s session, int taskid, StringScalar errorstring)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows.get().undo(user, taskid);
    }
}
