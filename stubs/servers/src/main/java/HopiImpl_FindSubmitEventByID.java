// Stand-in for the content server's submit record lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindSubmitEventByID;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitevent_s;

import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_FindSubmitEventByID implements HopiFunc_FindSubmitEventByID
{
    public void FindSubmitEventByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s eventid, sci_submitevent_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.record(Events.get().find(eventid, true), record);
        }
    }
}
