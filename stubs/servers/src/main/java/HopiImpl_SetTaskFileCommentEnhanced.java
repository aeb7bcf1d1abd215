// Stand-in for the content server's file comments: adds the session user's comment on a file attached to a task.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetTaskFileCommentEnhanced;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_medium_string_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskFileCommentEnhanced implements HopiFunc_SetTaskFileCommentEnhanced
{
    public void SetTaskFileCommentEnhanced(sci_hopi_s hopi, sci_session_s session, int taskID,
            sci_small_string_s file, sci_medium_string_s comment, sci_small_string_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows.get().fileComment(user, taskID, file.str, comment.str);
    }
}
