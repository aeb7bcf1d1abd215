// Stand-in for the content server's listing of the permission entries of a node and of what it inherits from.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetPermissionInfo;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_entry_list_s;
import com.melvaza.sci.sci_perm_entry_s;
import com.melvaza.sci.sci_perm_info_list_s;
import com.melvaza.sci.sci_perm_info_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetPermissionInfo implements HopiFunc_GetPermissionInfo
{
    public void GetPermissionInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_s object, int includeOwners,
            int includeInherited, sci_perm_info_list_s info) throws HopiException
    {
        Sessions.get().userOf(session);
        list(Permissions.get().info(AreaRecords.node(object.vpath), includeOwners != 0, includeInherited != 0), info);
    }

    /** Fills a sci list with the entries of each node. */
    static void list(List<Permissions.Info> infos, sci_perm_info_list_s info)
    {
        info.count = infos.size();
        info.array = new sci_perm_info_s[infos.size()];
        for (int i = 0; i < infos.size(); i++)
        {
            Permissions.Info in = infos.get(i);
            info.array[i] = new sci_perm_info_s();
            info.array[i].object.vpath = in.node.path();
            entries(in.entries, info.array[i].entries);
        }
    }

    static void entries(List<Permissions.Entry> entries, sci_perm_entry_list_s list)
    {
        list.count = entries.size();
        list.array = new sci_perm_entry_s[entries.size()];
        for (int j = 0; j < entries.size(); j++)
        {
            Permissions.Entry e = entries.get(j);
            sci_perm_entry_s s = list.array[j] = new sci_perm_entry_s();
            s.principal = e.principal;
            s.isgroup = e.group ? 1 : 0;
            s.role = e.role;
            s.kind = e.kind;
        }
    }
}
