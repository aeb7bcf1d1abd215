// Stand-in for the content server's lookup of a host account's user id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetUserIDFromName;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.Call;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetUserIDFromName implements HopiFunc_GetUserIDFromName
{
    public void GetUserIDFromName(sci_hopi_s hopi, sci_session_s session, String username, sci_user_id_s userid)
            throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        Sessions.Account a = sessions.account(username);
        if (a == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + username);
        id(a, userid);
    }

    /** Puts an account's ids into a user id: its uid, and its TS user id as text in the SID buffer. */
    static void id(Sessions.Account a, sci_user_id_s userid)
    {
        userid.sol.uid = a.uid;
        byte[] iwuid = Users.get().iwuid(a.name);
        System.arraycopy(iwuid, 0, userid.win32.sidbuf, 0, iwuid.length);
    }
}
