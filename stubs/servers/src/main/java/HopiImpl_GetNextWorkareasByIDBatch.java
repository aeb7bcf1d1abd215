// Stand-in for the content server's workarea listing: the workareas of a branch, a batch at a time.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetNextWorkareasByIDBatch;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_workareaarray_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetNextWorkareasByIDBatch implements HopiFunc_GetNextWorkareasByIDBatch
{
    public void GetNextWorkareasByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s branch, int initialfirst, sci_objid_s currid, long batchSize, sci_workareaarray_s array)
            throws HopiException
    {
        Sessions.get().userOf(session);
        List<Areas.Node> next = AreaRecords.batch(branch, Areas.WORKAREA, currid, batchSize, array.workareas.length);
        array.numberworkareas = next.size();
        for (int i = 0; i < next.size(); i++)
            AreaRecords.workarea(next.get(i), array.workareas[i]);
    }
}
