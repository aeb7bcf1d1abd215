// Stand-in for the content server's store iteration: starts a walk over the stores.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginArchiveIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_BeginArchiveIter implements HopiFunc_BeginArchiveIter
{
    public void BeginArchiveIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_predicate_s predicate,
            sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        iter.server.value = Queries.get().serverId();
        iter.nobjs = 0;
    }
}
