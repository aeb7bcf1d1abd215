// Stand-in for the content server's extended attribute iteration: starts a walk over a file's attributes.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BeginExtAttrIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BeginExtAttrIter implements HopiFunc_BeginExtAttrIter
{
    public void BeginExtAttrIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s file,
            sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            iter.fse.value = AreaRecords.file(file).id.clone();
            iter.nobjs = 0;
        }
    }
}
