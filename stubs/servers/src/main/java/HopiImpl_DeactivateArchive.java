// Stand-in for the content server's store deactivation: the store leaves the tree (its branches, areas and files kept for a later ActivateArchive).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DeactivateArchive;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_DeactivateArchive implements HopiFunc_DeactivateArchive
{
    public void DeactivateArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s store)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.get().remove(AreaRecords.node(store, Areas.STORE, Sci.sci_ENOTFOUND));
        }
    }
}
