// Stand-in for the content server's staging area of a branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetStagingArea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_stagingarea_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetStagingArea implements HopiFunc_GetStagingArea
{
    public void GetStagingArea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_stagingarea_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node b = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR);
            AreaRecords.staging(b.children(Areas.STAGING).get(0), record);
        }
    }
}
