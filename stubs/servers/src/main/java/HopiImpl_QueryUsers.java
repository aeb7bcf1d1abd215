// Stand-in for the content server's query of the users of some kinds.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryUsers;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import standin.content.PrincipalQuery;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_QueryUsers implements HopiFunc_QueryUsers
{
    public void QueryUsers(sci_hopi_s hopi, sci_session_s session, int kind, sci_xmlquery_s xmlquery, long secsToKeepData,
            longScalar queryID, sci_query_error_s error) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        queryID.value = PrincipalQuery.run(user, xmlquery.str, Users.USER_KEYS, Users.get().users(kind), error);
    }
}
