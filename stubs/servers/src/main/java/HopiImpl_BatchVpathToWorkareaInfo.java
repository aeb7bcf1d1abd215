// Stand-in for the content server's batch workarea lookup: the record of each workarea vpath.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchVpathToWorkareaInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_batch_s;
import com.melvaza.sci.sci_wainfo_batch_s;
import com.melvaza.sci.sci_wainfo_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchVpathToWorkareaInfo implements HopiFunc_BatchVpathToWorkareaInfo
{
    public void BatchVpathToWorkareaInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpaths,
            sci_wainfo_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        infos.vpath_count = vpaths.vpath_count;
        for (int i = 0; i < vpaths.vpath_count; i++)
        {
            sci_wainfo_s info = infos.wainfo[i];
            Areas.Node wa = Areas.get().find(vpaths.vpathentries[i].vpath);
            if (wa == null || wa.cid != Areas.WORKAREA)
            {
                info.errtype = Sci.sci_ENOWA;
                continue;
            }
            AreaRecords.workarea(wa, info.vpathwainfo);
            info.iswritable = 1;
            List<Areas.Node> editions = wa.parent.children(Areas.EDITION);
            info.baseEdName = editions.isEmpty() ? "" : editions.get(editions.size() - 1).name;
        }
    }
}
