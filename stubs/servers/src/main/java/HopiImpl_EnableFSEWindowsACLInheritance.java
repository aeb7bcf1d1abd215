// Stand-in for the content server's turning on of Windows ACL inheritance of a file or directory (a background job).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EnableFSEWindowsACLInheritance;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_EnableFSEWindowsACLInheritance implements HopiFunc_EnableFSEWindowsACLInheritance
{
    public void EnableFSEWindowsACLInheritance(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s fseid, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(fseid);
        Permissions.get().setInheritsAces(n, true, false);
        BkgJobs.get().done("EnableFSEWindowsACLInheritance", user, n, jobid);
    }
}
