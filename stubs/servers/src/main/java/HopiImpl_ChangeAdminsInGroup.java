// Stand-in for the content server's change of a group's admins: add (1), remove (2) or set (3).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeAdminsInGroup;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeAdminsInGroup implements HopiFunc_ChangeAdminsInGroup
{
    public void ChangeAdminsInGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group, int mode,
            sci_small_string_list_s names) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().change(group.str, Users.Members.ADMINS, mode, Users.names(names));
    }
}
