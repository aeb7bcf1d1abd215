// Stand-in for the content server's task comments: adds the session user's comment to a task (an empty one is dropped).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetTaskCommentEnhanced;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_medium_string_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_SetTaskCommentEnhanced implements HopiFunc_SetTaskCommentEnhanced
{
    public void SetTaskCommentEnhanced(sci_hopi_s hopi, sci_session_s session, int taskID, sci_medium_string_s comment,
            sci_small_string_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Workflows.get().comment(user, taskID, comment.str);
    }
}
