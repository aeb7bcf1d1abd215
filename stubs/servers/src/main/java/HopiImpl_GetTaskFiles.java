// Stand-in for the content server's task files: the vpaths of a task's attached files from an offset on (all in one answer).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_GetTaskFiles;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import java.util.List;

import standin.content.Sessions;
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
            List<String> files = t.files.subList(Math.min(Math.max(offset, 0), t.files.size()), t.files.size());
            list.count = files.size();
            list.array = new sci_small_string_s[list.count];
            for (int i = 0; i < list.count; i++)
            {
                list.array[i] = new sci_small_string_s();
                list.array[i].str = t.vpath(files.get(i));
            }
        }
        more.value = 0;
    }
}
