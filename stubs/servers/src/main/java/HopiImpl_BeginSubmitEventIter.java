// Stand-in for the content server's submit log: starts a walk over the submits of a workarea, staging area or edition.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginSubmitEventIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginSubmitEventIter implements HopiFunc_BeginSubmitEventIter
{
    public void BeginSubmitEventIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s area, int respectAnonymousEditions, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node a = AreaRecords.area(area);
            iter.workarea.value = a.id.clone();
            iter.nobjs = 0;
        }
    }
}
