// Stand-in for the content server's detaching of files (relative to the task's area) from a task: one code a file.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RemoveTaskFiles;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.List;

import standin.content.Sessions;
import standin.content.Users;
import standin.content.Workflows;

public class HopiImpl_RemoveTaskFiles implements HopiFunc_RemoveTaskFiles
{
    public void RemoveTaskFiles(sci_hopi_s hopi, sci_session_s session, int taskID, sci_small_string_list_s fileList,
            sci_errno_list_s errors) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> files = Users.names(fileList);
        int[] codes = Workflows.get().files(user, taskID, files, false);
        Users.errors(errors, files, codes);
    }
}
