// Stand-in for the content server's read of a user's entity (its properties) by locator.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FaultInEntityUnbounded;
import com.melvaza.sci.sci_entity_string_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_FaultInEntityUnbounded implements HopiFunc_FaultInEntityUnbounded
{
    public void FaultInEntityUnbounded(sci_hopi_s hopi, sci_session_s session, String locator, sci_entity_string_s entity)
            throws HopiException
    {
        Sessions.get().userOf(session);
        entity.str = Users.get().entity(locator);
    }
}
