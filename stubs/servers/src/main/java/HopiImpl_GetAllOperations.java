// Stand-in for the content server's list of the operations of some kinds (1 built-in, 2 custom).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetAllOperations;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetAllOperations implements HopiFunc_GetAllOperations
{
    public void GetAllOperations(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s operations, int kinds)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Users.fill(operations, Roles.get().operationNames(kinds));
    }
}
