// Stand-in for the content server's batch lookup of files and directories by vpath: the record and lock of each, or its error.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_BatchVpathToFSETagInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_fsetaginfo_batch_s;
import com.melvaza.sci.sci_fsetaginfo_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_batch_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchVpathToFSETagInfo implements HopiFunc_BatchVpathToFSETagInfo
{
    public void BatchVpathToFSETagInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpaths,
            sci_fsetaginfo_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            infos.vpath_count = vpaths.vpath_count;
            for (int i = 0; i < vpaths.vpath_count; i++)
            {
                sci_fsetaginfo_s info = infos.fseinfo[i];
                String vpath = vpaths.vpathentries[i].vpath;
                Areas.Node n = vpath == null || !Areas.wellFormed(vpath) ? null : Areas.get().find(vpath);
                if (n == null || n.cid != Areas.FSE)
                {
                    info.errtype = vpath == null || !Areas.wellFormed(vpath) ? Sci.sci_EBADVPATH : Sci.sci_ENOFSE;
                    continue;
                }
                AreaRecords.fse(n, info.vpathfseinfo);
                Areas.Lock lock = Areas.get().lockOf(n);
                info.tagWAname = lock == null ? "" : lock.workarea.name;
                boolean workarea = n.area().cid == Areas.WORKAREA;
                info.canmodify = workarea ? 1 : 0;
                info.canlock = workarea && !n.directory ? 1 : 0;
                info.canedit = workarea ? 1 : 0;
            }
        }
    }
}
