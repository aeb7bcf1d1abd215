// Stand-in for the content server's Unix mode change of a file or directory (a background job).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetUnixPermissions;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_SetUnixPermissions implements HopiFunc_SetUnixPermissions
{
    public void SetUnixPermissions(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s fseid,
            long nfsmode, int recursive, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(fseid);
        Permissions.get().setMode(n, nfsmode, recursive != 0);
        BkgJobs.get().done("SetUnixPermissions", user, n, jobid);
    }
}
