// Stand-in for the content server's tasks of a file: the tasks it is attached to, as task id and workflow id pairs.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetFileTasksAndWorkFlows;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_int4buff_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetFileTasksAndWorkFlows implements HopiFunc_GetFileTasksAndWorkFlows
{
    public void GetFileTasksAndWorkFlows(sci_hopi_s hopi, sci_session_s session, String filename,
            sci_int4buff_s pairs, intScalar count, StringScalar tasks) throws HopiException
    {
        Sessions.get().userOf(session);
        List<Workflows.Task> found = Workflows.get().tasksOf(filename);
        count.value = Math.min(found.size(), pairs.data.length / 2);
        for (int i = 0; i < count.value; i++)
        {
            pairs.data[2 * i] = found.get(i).id;
            pairs.data[2 * i + 1] = found.get(i).workflow.id;
        }
    }
}
