// Stand-in for the content server's lookup of a server's id by name: it knows itself only.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindServerByName;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_FindServerByName implements HopiFunc_FindServerByName
{
    public void FindServerByName(sci_hopi_s hopi, sci_session_s session, String name, sci_objid_s server)
            throws HopiException
    {
        Sessions.get().userOf(session);
        if (!Queries.SERVER_NAME.equalsIgnoreCase(name))
            throw Call.refuse(Sci.sci_ENOTFOUND, "no server " + name);
        server.value = Queries.get().serverId();
    }
}
