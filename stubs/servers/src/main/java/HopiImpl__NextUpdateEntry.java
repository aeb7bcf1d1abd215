// Stand-in for the content server's update record: the next file of an update (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextUpdateEntry;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_updateentry_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl__NextUpdateEntry implements HopiFunc__NextUpdateEntry
{
    public void _NextUpdateEntry(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_updateentry_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.Event e = Events.get().find(iter.nextobj1, false);
            Events.record(e, AreaRecords.next(iter, e.entries), record);
        }
    }
}
