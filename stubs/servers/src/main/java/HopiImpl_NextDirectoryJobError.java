// Stand-in for the content server's errors of a directory job (by job id or the directory it ran on): none are kept (a job is done, or refused, in the call that starts it), so the walk ends at once.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextDirectoryJobError;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_status_s;

import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_NextDirectoryJobError implements HopiFunc_NextDirectoryJobError
{
    public void NextDirectoryJobError(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s jobid,
            String vpath, sci_vpath_status_s vpathstatus) throws HopiException
    {
        Sessions.get().userOf(session);
        if (Areas.get().find(jobid.value) == null)
            BkgJobs.get().find(jobid, new sci_bkgjob_s());
        throw Call.refuse(Sci.sci_EITERENDED, "no more errors");
    }
}
