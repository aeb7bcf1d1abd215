// Stand-in for the content server's parent task of a workflow: nests the workflow under that wftask.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_SetWorkFlowParentTaskID;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetWorkFlowParentTaskID implements HopiFunc_SetWorkFlowParentTaskID
{
    public void SetWorkFlowParentTaskID(sci_hopi_s hopi, sci_session_s session, int jobID, int taskID,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().nest(taskID, jobID);
    }
}
