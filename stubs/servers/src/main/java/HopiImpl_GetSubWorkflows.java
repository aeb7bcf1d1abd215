// Stand-in for the content server's nested workflows: the workflows a wftask started.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetSubWorkflows;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workflow_list_s;
import com.melvaza.sci.sci_workflow_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetSubWorkflows implements HopiFunc_GetSubWorkflows
{
    public void GetSubWorkflows(sci_hopi_s hopi, sci_session_s session, int taskid, sci_workflow_list_s list)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            List<Workflows.Workflow> subs = new ArrayList<>();
            for (int id : w.task(taskid).subWorkflows)
                if (w.find(id, false) != null)
                    subs.add((Workflows.Workflow) w.find(id, false));
            list.count = subs.size();
            list.array = new sci_workflow_s[list.count];
            for (int i = 0; i < list.count; i++)
            {
                list.array[i] = new sci_workflow_s();
                Workflows.fill(subs.get(i), list.array[i]);
            }
        }
    }
}
