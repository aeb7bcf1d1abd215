// Stand-in for the content server's variable lists: the variables of a workflow (flag 0) or task (flag 1).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetTaskOrWorkflowVariables;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workflow_variable_list_s;
import com.melvaza.sci.sci_workflow_variable_s;

import java.util.Map;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetTaskOrWorkflowVariables implements HopiFunc_GetTaskOrWorkflowVariables
{
    public void GetTaskOrWorkflowVariables(sci_hopi_s hopi, sci_session_s session, int id, int isTask,
            sci_workflow_variable_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            Map<String, String> vars = isTask != 0 ? w.task(id).variables : w.workflow(id).variables;
            list.count = vars.size();
            list.array = new sci_workflow_variable_s[list.count];
            int i = 0;
            for (Map.Entry<String, String> e : vars.entrySet())
            {
                list.array[i] = new sci_workflow_variable_s();
                list.array[i].key.str = e.getKey();
                list.array[i++].value.str = e.getValue();
            }
        }
    }
}
