// Stand-in for the content server's update record lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindUpdateEventByID;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_updateevent_s;

import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_FindUpdateEventByID implements HopiFunc_FindUpdateEventByID
{
    public void FindUpdateEventByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s eventid, sci_updateevent_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.record(Events.get().find(eventid, false), record);
        }
    }
}
