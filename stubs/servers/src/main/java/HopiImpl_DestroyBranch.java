// Stand-in for the content server's branch deletion: takes the branch and what lies in it out of the tree.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DestroyBranch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_DestroyBranch implements HopiFunc_DestroyBranch
{
    public void DestroyBranch(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node n = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR);
            AreaRecords.writable(n);
            areas.remove(n);
        }
    }
}
