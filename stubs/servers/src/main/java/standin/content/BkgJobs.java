// Stand-in for the content server's background jobs: the record of each job a call started, for GetBkgJob.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_objid_s;

import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One instance a JVM ({@link #get}). The stand-in does a job's work in the call that starts it, so
 * a job is done (state {@link #DONE}) when its id is answered; {@link #done} keeps its record.
 */
public final class BkgJobs
{
    /** sci_bkgjob_s.state of a finished job. */
    public static final int DONE = 2;

    private static final BkgJobs INSTANCE = new BkgJobs();

    private final Map<String, sci_bkgjob_s> jobs = new LinkedHashMap<>();
    private int next = 1;

    public static BkgJobs get()
    {
        return INSTANCE;
    }

    /** Records a finished job of the user on a node and puts its id into jobid. */
    public synchronized void done(String name, String user, Areas.Node n, sci_objid_s jobid)
    {
        sci_bkgjob_s job = new sci_bkgjob_s();
        job.jobid.value = AreaRecords.eventId(next++);
        job.name = name;
        job.starttime = AreaRecords.now();
        job.endtime = job.starttime;
        job.currenttime = job.starttime;
        job.progresscount = 1;
        job.state = DONE;
        Sessions.Account a = Sessions.get().account(user);
        job.user.sol.uid = a == null ? 0 : a.uid;
        sci_locator_s loc = new sci_locator_s();
        AreaRecords.locator(n, loc);
        job.objid.value = loc.objid.value;
        job.cid = loc.cid;
        job.area.value = loc.area.value;
        job.areacid = loc.areacid;
        job.branch.value = loc.branch.value;
        job.archive.value = loc.archive.value;
        job.server.value = loc.server.value;
        jobs.put(HexFormat.of().formatHex(job.jobid.value), job);
        jobid.value = job.jobid.value.clone();
    }

    /** Fills the record of a job; an unknown id is the refusal sci_ENOTFOUND. */
    public synchronized void find(sci_objid_s jobid, sci_bkgjob_s into) throws HopiException
    {
        sci_bkgjob_s job = jobs.get(HexFormat.of().formatHex(jobid.value));
        if (job == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no such background job");
        into.jobid.value = job.jobid.value.clone();
        into.name = job.name;
        into.starttime = job.starttime;
        into.endtime = job.endtime;
        into.progresscount = job.progresscount;
        into.state = job.state;
        into.currenttime = AreaRecords.now();
        into.errtype = job.errtype;
        into.user.sol.uid = job.user.sol.uid;
        into.objid.value = job.objid.value.clone();
        into.cid = job.cid;
        into.area.value = job.area.value.clone();
        into.areacid = job.areacid;
        into.branch.value = job.branch.value.clone();
        into.archive.value = job.archive.value.clone();
        into.server.value = job.server.value.clone();
    }
}
