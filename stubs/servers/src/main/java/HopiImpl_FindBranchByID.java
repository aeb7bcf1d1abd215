// Stand-in for the content server's branch lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindBranchByID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FindBranchByID implements HopiFunc_FindBranchByID
{
    public void FindBranchByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_branch_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.branch(AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR), record);
        }
    }
}
