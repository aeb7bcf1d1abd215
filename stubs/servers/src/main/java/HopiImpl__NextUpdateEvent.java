// Stand-in for the content server's update log: the next update (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextUpdateEvent;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_updateevent_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl__NextUpdateEvent implements HopiFunc__NextUpdateEvent
{
    public void _NextUpdateEvent(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_updateevent_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node wa = AreaRecords.node(iter.workarea, Areas.WORKAREA, Sci.sci_ENOWA);
            Events.record(AreaRecords.next(iter, Events.get().of(wa, false)), record);
        }
    }
}
