// Stand-in for the content server's removal of custom operation categories, with their operations when asked.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RemoveCustomCategories;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;

import java.util.List;

import standin.content.Roles;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_RemoveCustomCategories implements HopiFunc_RemoveCustomCategories
{
    public void RemoveCustomCategories(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s categories,
            int removeOps, sci_errno_list_s errors) throws HopiException
    {
        Sessions.get().userOf(session);
        List<String> names = Users.names(categories);
        int[] codes = new int[names.size()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = Roles.get().removeCategory(names.get(i), removeOps != 0);
        Users.errors(errors, names, codes);
    }
}
