// Stand-in for the content server's file comments: the comments on a file (relative to the task's area) of a task.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetTaskFileComments;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_task_comment_list_s;

import java.util.List;

import standin.content.Areas;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_GetTaskFileComments implements HopiFunc_GetTaskFileComments
{
    public void GetTaskFileComments(sci_hopi_s hopi, sci_session_s session, int taskid, sci_small_string_s filepath,
            sci_task_comment_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            List<Workflows.Comment> comments = w.task(taskid).fileComments.getOrDefault(
                    Areas.normalize("/" + filepath.str).substring(1), List.of());
            Workflows.fill(comments, list);
        }
    }
}
