// Stand-in for the content server's permission inheritance flag of a node.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetPermissionsInherited;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_SetPermissionsInherited implements HopiFunc_SetPermissionsInherited
{
    public void SetPermissionsInherited(sci_hopi_s hopi, sci_session_s session, sci_vpath_s object, int inherit)
            throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Permissions.get().setInherits(AreaRecords.node(object.vpath), inherit != 0, user);
    }
}
