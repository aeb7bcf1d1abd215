// Stand-in for the content server's submit: closes a submit (one that brought nothing is dropped: sci_ENOSUBMIT).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EndSubmitFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Areas;
import standin.content.Call;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_EndSubmitFSE implements HopiFunc_EndSubmitFSE
{
    public void EndSubmitFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_objid_s submitevent) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.Event e = Events.get().find(submitevent, true);
            if (!e.open)
                throw Call.refuse(Sci.sci_ENOSUBMIT, "submit closed already");
            e.open = false;
            if (e.entries.isEmpty())
            {
                Events.get().drop(e);
                throw Call.refuse(Sci.sci_ENOSUBMIT, "nothing was submitted");
            }
            e.target.changes++;
        }
    }
}
