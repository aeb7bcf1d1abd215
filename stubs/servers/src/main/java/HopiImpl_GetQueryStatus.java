// Stand-in for the content server's status of a query: every query is complete once started.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetQueryStatus;
import com.melvaza.sci.sci_attr_key_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_GetQueryStatus implements HopiFunc_GetQueryStatus
{
    /** The state of a query whose results are all there. */
    static final int DONE = 2;

    public void GetQueryStatus(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, long queryID,
            sci_query_status_s status) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Queries.get().checkServer(server);
        Queries.Result r = Queries.get().result(queryID, user);
        status.queryid = queryID;
        status.state = DONE;
        status.queryKeys.count = r.keys.length;
        status.queryKeys.array = new sci_attr_key_s[r.keys.length];
        for (int i = 0; i < r.keys.length; i++)
        {
            status.queryKeys.array[i] = new sci_attr_key_s();
            status.queryKeys.array[i].name = r.keys[i];
            if (r.types != null)
            {
                status.queryKeys.array[i].datatype = r.types[i];
                status.queryKeys.array[i].infotype = r.infoTypes != null ? r.infoTypes[i] : Queries.STANDARD;
            }
        }
        status.resultcount = r.rows.size();
        status.progresscount = r.rows.size();
        status.maxcount = r.rows.size();
        status.server.value = Queries.get().serverId();
    }
}
