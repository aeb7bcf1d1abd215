// Stand-in for the content server's creation of custom operations: one error code an operation.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateCustomUserOperations;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_operation_info_list_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateCustomUserOperations implements HopiFunc_CreateCustomUserOperations
{
    public void CreateCustomUserOperations(sci_hopi_s hopi, sci_session_s session, sci_operation_info_list_s operations,
            sci_errno_list_s errors, int overwrite) throws HopiException
    {
        Sessions.get().userOf(session);
        int[] codes = new int[operations.count];
        List<String> names = new ArrayList<>();
        for (int i = 0; i < operations.count; i++)
        {
            names.add(operations.array[i].name.str);
            codes[i] = Roles.get().createOperation(operations.array[i], overwrite != 0);
        }
        Users.errors(errors, names, codes);
    }
}
