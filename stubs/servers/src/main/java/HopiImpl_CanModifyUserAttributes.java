// Stand-in for the content server's check of which attributes of a user can be changed: those ChangeUserAttributes changes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CanModifyUserAttributes;
import com.melvaza.sci.sci_bool_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_attr_type_list_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_CanModifyUserAttributes implements HopiFunc_CanModifyUserAttributes
{
    public void CanModifyUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_user_id_s target,
            sci_user_attr_type_list_s types, sci_bool_list_s bools) throws HopiException
    {
        Sessions.get().userOf(session);
        long changeable = Users.get().changeable(AreaRecords.account(target));
        bools.count = types.count;
        bools.array = new int[types.count];
        for (int i = 0; i < types.count; i++)
            bools.array[i] = types.array[i] != 0 && (types.array[i] & ~changeable) == 0 ? 1 : 0;
    }
}
