// Stand-in for the content server's update: opens an update of a workarea.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginUpdateWorkarea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_BeginUpdateWorkarea implements HopiFunc_BeginUpdateWorkarea
{
    public void BeginUpdateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_objid_s updateevent) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node wa = AreaRecords.node(workarea, Areas.WORKAREA, Sci.sci_ENOWA);
            AreaRecords.writable(wa);
            updateevent.value = AreaRecords.eventId(Events.get().begin(false, wa, user, null, null).id);
        }
    }
}
