// Stand-in for the content server's dropping of a query's results.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DiscardQuery;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_DiscardQuery implements HopiFunc_DiscardQuery
{
    public void DiscardQuery(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, long queryID)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Queries.get().checkServer(server);
        Queries.get().discard(queryID, user);
    }
}
