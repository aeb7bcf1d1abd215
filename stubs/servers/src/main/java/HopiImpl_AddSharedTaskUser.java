// Stand-in for the content server's shared tasks: adds a user a group task is shared by (sci_ENOUSER unknown, sci_EEXIST already).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_AddSharedTaskUser;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_AddSharedTaskUser implements HopiFunc_AddSharedTaskUser
{
    public void AddSharedTaskUser(sci_hopi_s hopi, sci_session_s session, int taskID, String username,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().share(taskID, username, false, true);
    }
}
