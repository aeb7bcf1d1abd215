// Stand-in for the content server's turning off of Windows ACL inheritance of a file or directory (a background job).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DisableFSEWindowsACLInheritance;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_DisableFSEWindowsACLInheritance implements HopiFunc_DisableFSEWindowsACLInheritance
{
    public void DisableFSEWindowsACLInheritance(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s fseid, boolean copyInheritedACEs, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.file(fseid);
        Permissions.get().setInheritsAces(n, false, copyInheritedACEs);
        BkgJobs.get().done("DisableFSEWindowsACLInheritance", user, n, jobid);
    }
}
