// Stand-in for the content server's comparison of two directories: starts a walk over the paths whose files differ as asked.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginChangedFSEIter3;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginChangedFSEIter3 implements HopiFunc_BeginChangedFSEIter3
{
    public void BeginChangedFSEIter3(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s dir1, sci_objid_s dir2, long changestoinclude, int recurse, sci_predicate_s predicate,
            sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            iter.workareadir.value = AreaRecords.file(dir1).id.clone();
            iter.editiondir.value = AreaRecords.file(dir2).id.clone();
            iter.flag = (int) changestoinclude;
            iter.iterflag = recurse;
            iter.nobjs = 0;
        }
    }
}
