// Stand-in for the content server's lookup of a group's id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetGroupIDFromName;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetGroupIDFromName implements HopiFunc_GetGroupIDFromName
{
    public void GetGroupIDFromName(sci_hopi_s hopi, sci_session_s session, String groupName, sci_group_id_s groupId)
            throws HopiException
    {
        Sessions.get().userOf(session);
        sci_group_attr_s attr = new sci_group_attr_s();
        Users.get().attributes(groupName, attr);
        groupId.sol.gid = attr.id;
    }
}
