// Stand-in for the content server's edition deletion: takes the edition and what lies in it out of the tree.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DestroyEdition;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_DestroyEdition implements HopiFunc_DestroyEdition
{
    public void DestroyEdition(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s edition) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node n = AreaRecords.node(edition, Areas.EDITION, Sci.sci_ENOED);
            AreaRecords.writable(n);
            areas.remove(n);
        }
    }
}
