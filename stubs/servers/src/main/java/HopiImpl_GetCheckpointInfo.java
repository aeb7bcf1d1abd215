// Stand-in for the content server's checkpoint of a revision: who submitted it from where, with which comment.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetCheckpointInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_checkpointinfo_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_GetCheckpointInfo implements HopiFunc_GetCheckpointInfo
{
    public void GetCheckpointInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_objid_s fse, sci_checkpointinfo_s chkpinfo) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node revision = Areas.revisionOf(AreaRecords.file(fse));
            Events.Event e = revision == null ? null : Events.get().event(revision.submitEvent);
            if (e == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no checkpoint");
            for (Events.Entry entry : e.entries)
            {
                if (entry.fse == revision)
                {
                    chkpinfo.fse.value = revision.id.clone();
                    chkpinfo.when = e.date;
                    chkpinfo.branch.value = revision.area().branch().id.clone();
                    chkpinfo.workarea.value = e.workarea.id.clone();
                    AreaRecords.user(e.user, chkpinfo.creator);
                    AreaRecords.user(e.user, chkpinfo.user);
                    chkpinfo.comment = entry.comment;
                    return;
                }
            }
            throw Call.refuse(Sci.sci_ENOTFOUND, "no checkpoint");
        }
    }
}
