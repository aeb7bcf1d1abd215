// Stand-in for the content server's update record: starts a walk over the files of an update.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginUpdateEntryIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_BeginUpdateEntryIter implements HopiFunc_BeginUpdateEntryIter
{
    public void BeginUpdateEntryIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_objid_s updateevent, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.get().find(updateevent, false);
            iter.nextobj1.value = updateevent.value.clone();
            iter.nobjs = 0;
        }
    }
}
