// Stand-in for the content server's batch branch lookup: the record of each branch vpath.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchVpathToBranchInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_branchinfo_batch_s;
import com.melvaza.sci.sci_branchinfo_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_batch_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchVpathToBranchInfo implements HopiFunc_BatchVpathToBranchInfo
{
    public void BatchVpathToBranchInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpaths,
            sci_branchinfo_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        infos.vpath_count = vpaths.vpath_count;
        for (int i = 0; i < vpaths.vpath_count; i++)
        {
            sci_branchinfo_s info = infos.brinfo[i];
            Areas.Node b = Areas.get().find(vpaths.vpathentries[i].vpath);
            if (b == null || b.cid != Areas.BRANCH)
            {
                info.errtype = Sci.sci_ENOBR;
                continue;
            }
            AreaRecords.branch(b, info.vpathbrinfo);
            List<Areas.Node> editions = b.children(Areas.EDITION);
            info.baseEdName = editions.isEmpty() ? "" : editions.get(0).name;
            info.firstEdName = info.baseEdName;
            info.lastEdName = editions.isEmpty() ? "" : editions.get(editions.size() - 1).name;
            info.parentBrName = b.parent.cid == Areas.BRANCH ? b.parent.name : "";
            info.storeName = b.store().name;
        }
    }
}
