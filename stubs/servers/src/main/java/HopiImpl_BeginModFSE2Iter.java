// Stand-in for the content server's modified files walk: starts a walk over what a workarea changed under a directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginModFSE2Iter;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_BeginModFSE2Iter implements HopiFunc_BeginModFSE2Iter
{
    public void BeginModFSE2Iter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s wadir, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(wadir);
            if (dir.area().cid != Areas.WORKAREA)
                throw Call.refuse(Sci.sci_ENOWA, dir.path() + " is not in a workarea");
            iter.workareadir.value = dir.id.clone();
            iter.nobjs = 0;
        }
    }
}
