// Stand-in for the content server's sub-branch listing: the sub-branches of a branch, a batch at a time.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatch;
import com.melvaza.sci.sci_brancharray_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetNextBranchesByIDBatch implements HopiFunc_GetNextBranchesByIDBatch
{
    public void GetNextBranchesByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s parentBranch, int initialfirst, sci_objid_s currid, long batchSize, sci_brancharray_s array)
            throws HopiException
    {
        Sessions.get().userOf(session);
        List<Areas.Node> next = AreaRecords.batch(parentBranch, Areas.BRANCH, currid, batchSize, array.branches.length);
        array.numberbranches = next.size();
        for (int i = 0; i < next.size(); i++)
            AreaRecords.branch(next.get(i), array.branches[i]);
    }
}
