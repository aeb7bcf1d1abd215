// Stand-in for the content server's batch lookup of staging areas by vpath: the record of each, or its error.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchVpathToStagingInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_staginginfo_batch_s;
import com.melvaza.sci.sci_vpath_batch_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchVpathToStagingInfo implements HopiFunc_BatchVpathToStagingInfo
{
    public void BatchVpathToStagingInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpaths,
            sci_staginginfo_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            infos.vpath_count = vpaths.vpath_count;
            for (int i = 0; i < vpaths.vpath_count; i++)
            {
                String vpath = vpaths.vpathentries[i].vpath;
                Areas.Node sa = vpath == null ? null : Areas.get().find(vpath);
                if (sa == null || sa.cid != Areas.STAGING)
                    infos.staginginfo[i].errtype = Sci.sci_ENOSA;
                else
                    AreaRecords.staging(sa, infos.staginginfo[i].vpathstainfo);
            }
        }
    }
}
