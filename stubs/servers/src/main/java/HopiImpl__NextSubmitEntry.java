// Stand-in for the content server's submit record: the next file of a submit (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextSubmitEntry;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitentry_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl__NextSubmitEntry implements HopiFunc__NextSubmitEntry
{
    public void _NextSubmitEntry(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_submitentry_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.Event e = Events.get().find(iter.nextobj1, true);
            Events.record(e, AreaRecords.next(iter, e.entries), record);
        }
    }
}
