// Stand-in for the content server's revision history: starts a walk over the revisions made from a file's revision.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginSuccessorFSEIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginSuccessorFSEIter implements HopiFunc_BeginSuccessorFSEIter
{
    public void BeginSuccessorFSEIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s fseid,
            sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            iter.fse.value = AreaRecords.file(fseid).id.clone();
            iter.nobjs = 0;
        }
    }
}
