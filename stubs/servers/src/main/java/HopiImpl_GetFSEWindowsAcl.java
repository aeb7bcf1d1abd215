// Stand-in for the content server's Windows ACL of a file or directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetFSEWindowsAcl;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_win_ace_s;
import com.melvaza.sci.sci_win_acl_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetFSEWindowsAcl implements HopiFunc_GetFSEWindowsAcl
{
    public void GetFSEWindowsAcl(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s fseid,
            sci_win_acl_s acl) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(fseid);
        List<Permissions.Ace> aces = Permissions.get().acl(n);
        acl.inherit_aces = Permissions.get().inheritsAces(n);
        acl.aces.count = aces.size();
        acl.aces.array = new sci_win_ace_s[aces.size()];
        for (int i = 0; i < aces.size(); i++)
        {
            Permissions.Ace a = aces.get(i);
            sci_win_ace_s s = acl.aces.array[i] = new sci_win_ace_s();
            s.principal.str = a.principal;
            s.is_group = a.group;
            s.perm_mask = a.mask;
            s.folder_mode = a.folderMode;
            s.inherited = a.inherited;
        }
    }
}
