// Stand-in for the content server's detaching of files (relative to the task's area) from a task: one code a file.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RemoveTaskFiles;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_errno_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_RemoveTaskFiles implements HopiFunc_RemoveTaskFiles
{
    public void RemoveTaskFiles(sci_hopi_s hopi, sci_session_s session, int taskID, sci_small_string_list_s fileList,
                                sci_errno_list_s errors) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> files = new ArrayList<>();
        for (int i = 0; i < fileList.count; i++)
            files.add(fileList.array[i].str);
        int[] codes = Workflows.get().files(user, taskID, files, false);
        errors.count = codes.length;
        errors.array = new sci_errno_s[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            errors.array[i] = new sci_errno_s();
            errors.array[i].name.str = files.get(i);
            errors.array[i].error = codes[i];
        }
    }
}
