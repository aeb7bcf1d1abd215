// Stand-in for the content server's lookup of a host account's name by user id.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_GetUserNameFromID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_GetUserNameFromID implements HopiFunc_GetUserNameFromID
{
    public void GetUserNameFromID(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, int maxLength,
            StringScalar username) throws HopiException
    {
        Sessions sessions = Sessions.get();
        sessions.userOf(session);
        Sessions.Account a = sessions.account(userid.sol.uid);
        if (a == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user id " + userid.sol.uid);
        username.value = a.name;
    }
}
