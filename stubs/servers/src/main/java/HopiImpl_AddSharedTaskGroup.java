// Stand-in for the content server's shared tasks: adds a group a group task is shared by (sci_ENOGROUP unknown, sci_EEXIST already).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_AddSharedTaskGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_AddSharedTaskGroup implements HopiFunc_AddSharedTaskGroup
{
    public void AddSharedTaskGroup(sci_hopi_s hopi, sci_session_s session, int taskID, String groupname,
            StringScalar errorstring) throws HopiException
    {
        Sessions.get().userOf(session);
        Workflows.get().share(taskID, groupname, true, true);
    }
}
