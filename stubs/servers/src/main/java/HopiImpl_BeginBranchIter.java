// Stand-in for the content server's branch iteration: the root branches of a store or the sub-branches of a branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginBranchIter;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginBranchIter implements HopiFunc_BeginBranchIter
{
    public void BeginBranchIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s parentbranch, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node store = AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR);
        iter.archive.value = store.id.clone();
        if (parentbranch != null)
            iter.branch.value = AreaRecords.node(parentbranch, Areas.BRANCH, Sci.sci_ENOBR).id.clone();
        iter.nobjs = 0;
    }
}
