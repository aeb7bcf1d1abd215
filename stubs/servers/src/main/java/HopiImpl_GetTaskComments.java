// Stand-in for the content server's task comments: a task's comments from an offset on (all in one answer).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetTaskComments;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_task_comment_list_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetTaskComments implements HopiFunc_GetTaskComments
{
    public void GetTaskComments(sci_hopi_s hopi, sci_session_s session, int taskid, int offset, intScalar more,
            sci_task_comment_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            List<Workflows.Comment> comments = w.task(taskid).comments;
            comments = comments.subList(Math.min(Math.max(offset, 0), comments.size()), comments.size());
            Workflows.fill(comments, list);
        }
        more.value = 0;
    }
}
