// Stand-in for the content server's update: closes an update (one that brought nothing is dropped: sci_ENOUPDATE).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EndUpdateWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Areas;
import standin.content.Call;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_EndUpdateWorkarea implements HopiFunc_EndUpdateWorkarea
{
    public void EndUpdateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_objid_s updateevent) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.Event e = Events.get().find(updateevent, false);
            if (!e.open)
                throw Call.refuse(Sci.sci_ENOUPDATE, "update closed already");
            e.open = false;
            if (e.entries.isEmpty())
            {
                Events.get().drop(e);
                throw Call.refuse(Sci.sci_ENOUPDATE, "nothing was updated");
            }
        }
    }
}
