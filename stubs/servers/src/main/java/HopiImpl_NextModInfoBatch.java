// Stand-in for the content server's modified files walk: the next batch of changed files, holes and new directories (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextModInfoBatch;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_listtagmodinfo_batch_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_NextModInfoBatch implements HopiFunc_NextModInfoBatch
{
    public void NextModInfoBatch(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter,
            sci_listtagmodinfo_batch_s listmodinfo) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            List<Areas.Node> modified = new ArrayList<>();
            HopiImpl_QueryModifiedFSEs.collect(AreaRecords.file(iter.workareadir), true, modified);
            HopiImpl_NextTagInfoBatch.batch(iter, modified, listmodinfo);
        }
    }
}
