// Stand-in for the content server's adding of permission entries to a store or branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_AddPermissionEntry;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_entry_list_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_AddPermissionEntry implements HopiFunc_AddPermissionEntry
{
    public void AddPermissionEntry(sci_hopi_s hopi, sci_session_s session, sci_perm_entry_list_s entries,
            sci_vpath_s object) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Permissions.get().add(AreaRecords.node(object.vpath), HopiImpl_RemovePermissionEntry.entries(entries), user);
    }
}
