// Stand-in for the content server's removal of permission entries from a store or branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RemovePermissionEntry;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_entry_list_s;
import com.melvaza.sci.sci_perm_entry_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_RemovePermissionEntry implements HopiFunc_RemovePermissionEntry
{
    public void RemovePermissionEntry(sci_hopi_s hopi, sci_session_s session, sci_perm_entry_list_s entries,
            sci_vpath_s object) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Permissions.get().remove(AreaRecords.node(object.vpath), entries(entries), user);
    }

    /** The entries of a list as the client sent them (a group is isgroup 1). */
    static List<Permissions.Entry> entries(sci_perm_entry_list_s list) throws HopiException
    {
        List<Permissions.Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.count; i++)
        {
            sci_perm_entry_s e = list.array[i];
            entries.add(Permissions.principal(e.principal, e.isgroup == 1, e.role, e.kind));
        }
        return entries;
    }
}
