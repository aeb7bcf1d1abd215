// Stand-in for the content server's operation details: one entry and one error code a name.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetOperationInfo;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_operation_info_list_s;
import com.melvaza.sci.sci_operation_info_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_GetOperationInfo implements HopiFunc_GetOperationInfo
{
    public void GetOperationInfo(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s opNames,
            sci_operation_info_list_s infos, sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = Users.names(opNames);
        int[] codes = new int[names.size()];
        infos.count = names.size();
        infos.array = new sci_operation_info_s[names.size()];
        for (int i = 0; i < codes.length; i++)
        {
            infos.array[i] = new sci_operation_info_s();
            codes[i] = Roles.get().operation(names.get(i), infos.array[i]);
        }
        Users.errors(errors, names, codes);
    }
}
