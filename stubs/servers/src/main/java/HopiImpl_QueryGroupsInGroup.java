// Stand-in for the content server's query of the groups in a group.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryGroupsInGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_xmlquery_s;

import standin.content.PrincipalQuery;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_QueryGroupsInGroup implements HopiFunc_QueryGroupsInGroup
{
    public void QueryGroupsInGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, boolean recurse,
            sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s error) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        queryID.value = PrincipalQuery.run(user, xmlquery.str, Users.GROUP_KEYS, Users.get().groupsInGroup(group.str, recurse), error);
    }
}
