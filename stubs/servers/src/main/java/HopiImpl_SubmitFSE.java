// Stand-in for the content server's submit: a workarea file, or the changed files under a directory, to the staging area of the open submit.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SubmitFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newcheckpointinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Events;
import standin.content.Sessions;
import standin.content.SubmitUpdate;

public class HopiImpl_SubmitFSE implements HopiFunc_SubmitFSE
{
    public void SubmitFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_objid_s fse, int skipconflicts, int skiplocked, int overrideconflict, int unlock,
            int unused, sci_newcheckpointinfo_s chkpinfo, sci_objid_s submitevent) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.Event e = Events.get().find(submitevent, true);
            if (!e.open || !e.user.equals(user))
                throw Call.refuse(Sci.sci_ENOSUBMIT, "no open submit");
            Areas.Node n = AreaRecords.file(fse);
            if (n.area() != e.workarea)
                throw Call.refuse(Sci.sci_EWABRBAD, n.path() + " is not in " + e.workarea.path());
            AreaRecords.writable(n);
            SubmitUpdate.submit(e, n, overrideconflict != 0, skiplocked != 0, unlock != 0,
                    chkpinfo == null ? null : chkpinfo.comment);
        }
    }
}
