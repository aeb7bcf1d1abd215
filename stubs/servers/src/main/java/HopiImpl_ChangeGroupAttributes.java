// Stand-in for the content server's change of a group's attributes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ChangeGroupAttributes;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_ChangeGroupAttributes implements HopiFunc_ChangeGroupAttributes
{
    public void ChangeGroupAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_s group,
            sci_group_attr_s attributes, long mask) throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().changeGroup(group.str, attributes, mask);
    }
}
