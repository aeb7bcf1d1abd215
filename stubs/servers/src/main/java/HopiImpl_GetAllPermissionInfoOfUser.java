// Stand-in for the content server's listing of the permission entries that name a user, himself or through his groups.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAllPermissionInfoOfUser;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_info_list_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetAllPermissionInfoOfUser implements HopiFunc_GetAllPermissionInfoOfUser
{
    public void GetAllPermissionInfoOfUser(sci_hopi_s hopi, sci_session_s session, sci_vpath_s object,
            sci_user_id_s userid, sci_perm_info_list_s info) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        List<Permissions.Info> infos = Permissions.get().of(user, Permissions.groups(user));
        if (object != null)
        {
            Areas.Node n = AreaRecords.node(object.vpath);
            infos.removeIf(i -> i.node != n);
        }
        HopiImpl_GetPermissionInfo.list(infos, info);
    }
}
