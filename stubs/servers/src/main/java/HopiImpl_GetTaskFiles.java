// Stand-in for the content server's task files: the vpaths of a task's attached files from an offset on (all in one answer).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetTaskFiles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Sessions;
import standin.content.Users;
import standin.content.Workflows;

public class HopiImpl_GetTaskFiles implements HopiFunc_GetTaskFiles
{
    public void GetTaskFiles(sci_hopi_s hopi, sci_session_s session, int taskid, int offset, intScalar more,
            sci_small_string_list_s list) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows w = Workflows.get();
        synchronized (w)
        {
            Workflows.Task t = w.task(taskid);
            List<String> vpaths = new ArrayList<>();
            for (String f : t.files.subList(Math.min(Math.max(offset, 0), t.files.size()), t.files.size()))
                vpaths.add(t.vpath(f));
            Users.fill(list, vpaths);
        }
        more.value = 0;
    }
}
