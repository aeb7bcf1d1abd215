// Stand-in for the content server's directory walk for the SDK: starts a walk over the entries of a directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginOpenApiFSEIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginOpenApiFSEIter implements HopiFunc_BeginOpenApiFSEIter
{
    public void BeginOpenApiFSEIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s dirid,
            int fsetype, int select, int pathtype, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(dirid);
            iter.fse.value = dir.id.clone();
            iter.nobjs = 0;
        }
    }
}
