// Stand-in for the content server's removal of custom operations: one error code an operation.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RemoveCustomUserOperations;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_RemoveCustomUserOperations implements HopiFunc_RemoveCustomUserOperations
{
    public void RemoveCustomUserOperations(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s operations,
            sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = Users.names(operations);
        int[] codes = new int[names.size()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = Roles.get().removeOperation(names.get(i));
        Users.errors(errors, names, codes);
    }
}
