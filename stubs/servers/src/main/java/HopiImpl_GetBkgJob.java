// Stand-in for the content server's background job lookup.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetBkgJob;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.BkgJobs;
import standin.content.Sessions;

public class HopiImpl_GetBkgJob implements HopiFunc_GetBkgJob
{
    public void GetBkgJob(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s jobid, sci_bkgjob_s job) throws HopiException
    {
        Sessions.get().userOf(session);
        BkgJobs.get().find(jobid, job);
    }
}
