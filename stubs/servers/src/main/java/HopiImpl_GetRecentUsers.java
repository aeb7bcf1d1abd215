// Stand-in for the content server's recent users: the accounts sessions were last opened for, the latest first.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetRecentUsers;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_recentuserlist_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_GetRecentUsers implements HopiFunc_GetRecentUsers
{
    public void GetRecentUsers(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_recentuserlist_s recent)
            throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        Queries.get().checkServer(server);
        List<Map.Entry<String, Integer>> opened = new ArrayList<>(sessions.lastOpened().entrySet());
        Collections.reverse(opened);
        for (Map.Entry<String, Integer> e : opened)
        {
            Sessions.Account a = sessions.account(e.getKey());
            if (a.isService() || recent.numberusers == recent.recentuser.length)
                continue;
            recent.recentuser[recent.numberusers].user.sol.uid = a.uid;
            recent.recentuser[recent.numberusers++].usagetime = e.getValue();
        }
    }
}
