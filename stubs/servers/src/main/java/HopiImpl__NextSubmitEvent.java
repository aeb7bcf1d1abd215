// Stand-in for the content server's submit log: the next submit (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextSubmitEvent;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitevent_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl__NextSubmitEvent implements HopiFunc__NextSubmitEvent
{
    public void _NextSubmitEvent(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_submitevent_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node a = AreaRecords.node(iter.workarea, 0, Sci.sci_ENOTFOUND);
            Events.record(AreaRecords.next(iter, Events.get().of(a, true)), record);
        }
    }
}
