// Stand-in for the content server's creation of custom operation categories: one error code a category.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateCustomCategories;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_operation_category_list_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CreateCustomCategories implements HopiFunc_CreateCustomCategories
{
    public void CreateCustomCategories(sci_hopi_s hopi, sci_session_s session, sci_operation_category_list_s categories,
            int overwrite, sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        int[] codes = new int[categories.count];
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.count; i++)
        {
            names.add(categories.array[i].name.str);
            codes[i] = Roles.get().createCategory(categories.array[i], overwrite != 0);
        }
        Users.errors(errors, names, codes);
    }
}
