// Stand-in for the content server's attaching of files (relative to the task's area) to a task: one code a file.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_AddTaskFiles;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_task_file_list_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Sessions;
import standin.content.Users;
import standin.content.Workflows;

public class HopiImpl_AddTaskFiles implements HopiFunc_AddTaskFiles
{
    public void AddTaskFiles(sci_hopi_s hopi, sci_session_s session, int taskID, sci_task_file_list_s fileList,
            sci_errno_list_s errors) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> files = new ArrayList<>();
        for (int i = 0; i < fileList.count; i++)
            files.add(fileList.array[i].file_path.str);
        int[] codes = Workflows.get().files(user, taskID, files, true);
        Users.errors(errors, files, codes);
    }
}
