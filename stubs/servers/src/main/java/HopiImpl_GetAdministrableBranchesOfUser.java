// Stand-in for the content server's branches a user administers: those where he holds the administrator role.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAdministrableBranchesOfUser;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_list_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetAdministrableBranchesOfUser implements HopiFunc_GetAdministrableBranchesOfUser
{
    /** The built-in role that administers a branch. */
    static final String ADMINISTRATOR = "administrator";

    public void GetAdministrableBranchesOfUser(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid,
            sci_vpath_list_s branches) throws HopiException
    {
        Sessions.get().userOf(session);
        String user = AreaRecords.account(userid);
        Set<String> groups = Permissions.groups(user);
        List<String> paths = new ArrayList<>();
        synchronized (Areas.get())
        {
            for (Areas.Node store : Areas.get().stores())
                administered(store.children(Areas.BRANCH), user, groups, paths);
        }
        branches.count = paths.size();
        branches.array = new sci_vpath_s[paths.size()];
        for (int i = 0; i < paths.size(); i++)
        {
            branches.array[i] = new sci_vpath_s();
            branches.array[i].vpath = paths.get(i);
        }
    }

    private static void administered(List<Areas.Node> list, String user, Set<String> groups, List<String> paths)
    {
        for (Areas.Node b : list)
        {
            if (Permissions.get().roles(b, user, groups).contains(ADMINISTRATOR))
                paths.add(b.path());
            administered(b.children(Areas.BRANCH), user, groups, paths);
        }
    }
}
