// Stand-in for the content server's private flag of a node.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetPrivate;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_SetPrivate implements HopiFunc_SetPrivate
{
    public void SetPrivate(sci_hopi_s hopi, sci_session_s session, sci_vpath_s object, int isprivate)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Permissions.get().setPrivate(AreaRecords.node(object.vpath), isprivate != 0, user);
    }
}
