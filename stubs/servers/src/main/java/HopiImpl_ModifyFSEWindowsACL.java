// Stand-in for the content server's change of a file's or directory's own Windows access entries (a background job).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ModifyFSEWindowsACL;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_win_ace_list_s;
import com.melvaza.sci.sci_win_ace_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_ModifyFSEWindowsACL implements HopiFunc_ModifyFSEWindowsACL
{
    public void ModifyFSEWindowsACL(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s fseid,
            sci_win_ace_list_s acelist, int mode, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(fseid);
        List<Permissions.Ace> aces = new ArrayList<>();
        for (int i = 0; i < acelist.count; i++)
        {
            sci_win_ace_s a = acelist.array[i];
            if (mode != 2)
                Permissions.principal(a.principal.str, a.is_group, null, 0);
            aces.add(new Permissions.Ace(a.principal.str, a.is_group, a.perm_mask, a.folder_mode, false));
        }
        Permissions.get().modifyAces(n, aces, mode);
        BkgJobs.get().done("ModifyFSEWindowsACL", user, n, jobid);
    }
}
