// Stand-in for the content server's store activation: a deactivated store of the name comes back as it was, else (create) a new store is made.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ActivateArchive;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_ActivateArchive implements HopiFunc_ActivateArchive
{
    public void ActivateArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, String storageArea,
            String arName, String comment, int create, sci_objid_s store) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Queries.get().checkServer(server);
        AreaRecords.checkName(arName);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node s = areas.find("/" + arName);
            if (s == null)
                s = areas.restore(arName);
            if (s == null && create == 0)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no store " + arName);
            if (s == null)
                s = areas.create(null, Areas.STORE, arName, user);
            store.value = s.id.clone();
        }
    }
}
