// Stand-in for the content server's submit record: starts a walk over the files of a submit.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginSubmitEntryIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Areas;
import standin.content.Events;
import standin.content.Sessions;

public class HopiImpl_BeginSubmitEntryIter implements HopiFunc_BeginSubmitEntryIter
{
    public void BeginSubmitEntryIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s area, sci_objid_s submitevent, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Events.get().find(submitevent, true);
            iter.nextobj1.value = submitevent.value.clone();
            iter.nobjs = 0;
        }
    }
}
