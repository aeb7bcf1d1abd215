// Stand-in for the content server's batch lookup of files and directories by vpath: the record of each, or its error.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_BatchGetFSEInfoFromVpath;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_batch_s;
import com.melvaza.sci.sci_vpath_tofse_batch_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_BatchGetFSEInfoFromVpath implements HopiFunc_BatchGetFSEInfoFromVpath
{
    public void BatchGetFSEInfoFromVpath(sci_hopi_s hopi, sci_session_s session, StringScalar dfltServer,
            StringScalar dfltArchive, sci_vpath_batch_s vpaths, sci_vpath_tofse_batch_s infos) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            infos.vpath_count = vpaths.vpath_count;
            for (int i = 0; i < vpaths.vpath_count; i++)
            {
                String vpath = vpaths.vpathentries[i].vpath;
                Areas.Node n = vpath == null || !Areas.wellFormed(vpath) ? null : Areas.get().find(vpath);
                if (n == null || n.cid != Areas.FSE)
                    infos.fseinfo[i].errtype = vpath == null || !Areas.wellFormed(vpath) ? Sci.sci_EBADVPATH : Sci.sci_ENOFSE;
                else
                    AreaRecords.fse(n, infos.fseinfo[i].vpathfseinfo);
            }
        }
    }
}
