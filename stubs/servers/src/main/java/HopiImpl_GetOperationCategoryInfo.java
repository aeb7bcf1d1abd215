// Stand-in for the content server's details of an operation category with its operations.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetOperationCategoryInfo;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_operation_category_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Roles;
import standin.content.Sessions;

public class HopiImpl_GetOperationCategoryInfo implements HopiFunc_GetOperationCategoryInfo
{
    public void GetOperationCategoryInfo(sci_hopi_s hopi, sci_session_s session, sci_small_string_s category,
            sci_operation_category_s info) throws HopiException
    {
        Sessions.get().userOf(session);
        Roles.get().category(category.str, info);
    }
}
