// Stand-in for the content server's update log: starts a walk over the updates of a workarea.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginUpdateEventIter;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginUpdateEventIter implements HopiFunc_BeginUpdateEventIter
{
    public void BeginUpdateEventIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s workarea, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            iter.workarea.value = AreaRecords.node(workarea, Areas.WORKAREA, Sci.sci_ENOWA).id.clone();
            iter.nobjs = 0;
        }
    }
}
