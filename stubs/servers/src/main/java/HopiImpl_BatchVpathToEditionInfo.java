// Stand-in for the content server's batch lookup of editions by vpath: the record of each with the names of the editions before and after it, or its error.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchVpathToEditionInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_editioninfo_batch_s;
import com.melvaza.sci.sci_editioninfo_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_batch_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchVpathToEditionInfo implements HopiFunc_BatchVpathToEditionInfo
{
    public void BatchVpathToEditionInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpaths,
            sci_editioninfo_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            infos.vpath_count = vpaths.vpath_count;
            for (int i = 0; i < vpaths.vpath_count; i++)
            {
                sci_editioninfo_s info = infos.edinfo[i];
                String vpath = vpaths.vpathentries[i].vpath;
                Areas.Node e = vpath == null ? null : Areas.get().find(vpath);
                if (e == null || e.cid != Areas.EDITION)
                {
                    info.errtype = Sci.sci_ENOED;
                    continue;
                }
                AreaRecords.edition(e, info.vpathedinfo);
                List<Areas.Node> editions = e.parent.children(Areas.EDITION);
                int at = editions.indexOf(e);
                info.prevEdName = at > 0 ? editions.get(at - 1).name : "";
                info.nextEdName = at + 1 < editions.size() ? editions.get(at + 1).name : "";
            }
        }
    }
}
