// Stand-in for the content server's submit: opens a submit of a workarea to its branch's staging area.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_BeginSubmitFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_BeginSubmitFSE implements HopiFunc_BeginSubmitFSE
{
    public void BeginSubmitFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, StringScalar submitCmt, StringScalar submitInfo, sci_objid_s submitevent) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node wa = AreaRecords.node(workarea, Areas.WORKAREA, Sci.sci_ENOWA);
            AreaRecords.writable(wa);
            Events.Event e = Events.get().begin(true, wa, user, submitCmt == null ? null : submitCmt.value,
                    submitInfo == null ? null : submitInfo.value);
            submitevent.value = AreaRecords.eventId(e.id);
        }
    }
}
