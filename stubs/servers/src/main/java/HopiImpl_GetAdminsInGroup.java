// Stand-in for the content server's admins of a group, each with his user record.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAdminsInGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_userinfo_s;
import com.melvaza.sci.sci_userinfolist_s;

import java.util.List;
import java.util.Map;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetAdminsInGroup implements HopiFunc_GetAdminsInGroup
{
    public void GetAdminsInGroup(sci_hopi_s hopi, sci_session_s session, String group, sci_userinfolist_s admins)
            throws HopiException
    {
        Sessions.get().userOf(session);
        List<Map<String, String>> rows = Users.get().usersInGroup(group, 0);
        admins.count = rows.size();
        admins.userarray = new sci_userinfo_s[rows.size()];
        for (int i = 0; i < rows.size(); i++)
        {
            Map<String, String> row = rows.get(i);
            sci_userinfo_s u = admins.userarray[i] = new sci_userinfo_s();
            u.name = row.get("name");
            u.tsuserid = Integer.parseInt(row.get("tsuserid"));
            u.ismaster = Boolean.parseBoolean(row.get("ismaster"));
            u.display_name.str = row.get("displayname");
            u.description.str = row.get("description");
            u.email.str = row.get("email");
            u.preferredui.str = row.get("preferredui");
            u.userkind = Integer.parseInt(row.get("userkind"));
        }
    }
}
