// Stand-in for the content server's revision history: the revision a file was made from (a changed workarea file: the revision it is changed from).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_GetPredecessors;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetPredecessors implements HopiFunc_GetPredecessors
{
    /** The relation of a predecessor to the file: older. */
    private static final long OLDER = 1;

    public void GetPredecessors(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, sci_objid_s firstpredfse, longScalar firstpredrelation, sci_objid_s secondpredfse,
            longScalar secondpredrelation) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            Areas.Node revision = Areas.revisionOf(f);
            Areas.Node pred = revision != null ? revision.base : f.base;
            if (pred != null)
            {
                firstpredfse.value = pred.id.clone();
                firstpredrelation.value = OLDER;
            }
        }
    }
}
