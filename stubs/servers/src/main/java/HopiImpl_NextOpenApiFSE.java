// Stand-in for the content server's directory walk for the SDK: the next batch of entries, the last one marked (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextOpenApiFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_oafse_batch_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_NextOpenApiFSE implements HopiFunc_NextOpenApiFSE
{
    public void NextOpenApiFSE(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_oafse_batch_s batch)
            throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            List<Areas.Node> entries = new ArrayList<>();
            for (Areas.Node c : AreaRecords.file(iter.fse).children)
                if (!c.hole)
                    entries.add(c);
            int count = Math.min(entries.size() - iter.nobjs, batch.list.length);
            if (count <= 0)
                throw Call.refuse(Sci.sci_EITERENDED, "no more items");
            for (int i = 0; i < count; i++)
                AreaRecords.oafse(entries.get(iter.nobjs + i), batch.list[i]);
            iter.nobjs += count;
            if (iter.nobjs == entries.size())
                batch.list[count - 1].last = 1;
        }
    }
}
