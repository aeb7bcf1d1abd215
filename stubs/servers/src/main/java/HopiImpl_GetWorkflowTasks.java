// Stand-in for the content server's workflow tasks: the tasks of a workflow from an offset on (all in one answer).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetWorkflowTasks;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_task_list_s;
import com.melvaza.sci.sci_task_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetWorkflowTasks implements HopiFunc_GetWorkflowTasks
{
    public void GetWorkflowTasks(sci_hopi_s hopi, sci_session_s session, int wfid, int offset, intScalar more,
            sci_task_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            List<Workflows.Task> tasks = w.workflow(wfid).tasks;
            tasks = tasks.subList(Math.min(Math.max(offset, 0), tasks.size()), tasks.size());
            list.count = tasks.size();
            list.array = new sci_task_s[list.count];
            for (int i = 0; i < list.count; i++)
            {
                list.array[i] = new sci_task_s();
                Workflows.fill(tasks.get(i), list.array[i]);
            }
        }
        more.value = 0;
    }
}
