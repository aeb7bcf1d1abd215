// Stand-in for the content server's branch iteration: the next branch (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextBranch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import java.util.Arrays;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl__NextBranch implements HopiFunc__NextBranch
{
    public void _NextBranch(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_branch_s branch)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node parent = Arrays.equals(iter.branch.value, new byte[12])
                ? AreaRecords.node(iter.archive, Areas.STORE, Sci.sci_ENOAR)
                : AreaRecords.node(iter.branch, Areas.BRANCH, Sci.sci_ENOBR);
        synchronized (Areas.get())
        {
            AreaRecords.branch(AreaRecords.next(iter, parent.children(Areas.BRANCH)), branch);
        }
    }
}
