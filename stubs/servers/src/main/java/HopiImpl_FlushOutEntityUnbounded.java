// Stand-in for the content server's write of a user's entity (its properties).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FlushOutEntityUnbounded;
import com.melvaza.sci.sci_entity_string_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;
import standin.content.Users;

public class HopiImpl_FlushOutEntityUnbounded implements HopiFunc_FlushOutEntityUnbounded
{
    public void FlushOutEntityUnbounded(sci_hopi_s hopi, sci_session_s session, sci_entity_string_s entity)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Users.get().storeEntity(entity.str);
    }
}
