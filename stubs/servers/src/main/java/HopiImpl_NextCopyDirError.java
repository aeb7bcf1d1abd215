// Stand-in for the content server's errors of a directory copy job: none are kept (a copy is done, or refused, in the call that starts it), so the walk ends at once.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextCopyDirError;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_status_s;

import standin.content.BkgJobs;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_NextCopyDirError implements HopiFunc_NextCopyDirError
{
    public void NextCopyDirError(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s jobid,
            String vpath, sci_vpath_status_s vpathstatus) throws HopiException
    {
        Sessions.get().userOf(session);
        BkgJobs.get().find(jobid, new sci_bkgjob_s());
        throw Call.refuse(Sci.sci_EITERENDED, "no more errors");
    }
}
