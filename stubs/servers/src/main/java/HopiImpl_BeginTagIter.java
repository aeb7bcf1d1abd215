// Stand-in for the content server's lock iteration: the locks of a branch that a predicate admits.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginTagIter;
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

public class HopiImpl_BeginTagIter implements HopiFunc_BeginTagIter
{
    public void BeginTagIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, sci_objid_s branch, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter)
            throws HopiException
    {
        Sessions.get().userOf(session);
        iter.branch.value = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR).id.clone();
        if (predicate != null)
            iter.predicate = predicate;
        iter.nobjs = 0;
    }
}
