// Stand-in for the content server's group name lookup: the name of a group (standin.content.Users) by its id; id 0 is no group.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetGroupNameFromID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetGroupNameFromID implements HopiFunc_GetGroupNameFromID
{
    public void GetGroupNameFromID(sci_hopi_s hopi, sci_session_s session, sci_group_id_s groupId, int maxLength,
            StringScalar groupName) throws HopiException
    {
        Sessions.get().userOf(session);
        String name = groupId.sol.gid == 0 ? "<no group>" : Users.get().groupName(groupId.sol.gid);
        if (name == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown group id " + groupId.sol.gid);
        groupName.value = name;
    }
}
