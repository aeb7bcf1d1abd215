// Stand-in for the content server's lock iteration: the next batch of locked files (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_NextTagInfoBatch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_listtagmodinfo_batch_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_NextTagInfoBatch implements HopiFunc_NextTagInfoBatch
{
    /** Predicate terms (attribute, operator): the lock's owner is, it was taken in the workarea. */
    private static final int OWNER = 5;
    private static final int WORKAREA = 13;
    private static final int EQ = 4;

    public void NextTagInfoBatch(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter,
            sci_listtagmodinfo_batch_s listtaginfo) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            List<Areas.Node> files = new ArrayList<>();
            for (Areas.Lock lock : areas.locks(AreaRecords.node(iter.branch, Areas.BRANCH, Sci.sci_ENOBR)))
            {
                Areas.Node file = areas.find(lock.workarea.path() + "/" + lock.path);
                if (file != null && admits(iter.predicate, lock))
                    files.add(file);
            }
            batch(iter, files, listtaginfo);
        }
    }

    /**
     * Fills the next batch (at most its size) from the iterator's position on and moves it on;
     * none left is the refusal sci_EITERENDED.
     */
    static void batch(sci_iter_s iter, List<Areas.Node> files, sci_listtagmodinfo_batch_s batch) throws HopiException
    {
        int count = Math.min(files.size() - iter.nobjs, batch.tagmodinfo.length);
        if (count <= 0)
            throw Call.refuse(Sci.sci_EITERENDED, "no more items");
        for (int i = 0; i < count; i++)
            AreaRecords.tagModInfo(files.get(iter.nobjs + i), batch.tagmodinfo[i]);
        batch.batch_count = count;
        iter.nobjs += count;
    }

    private static boolean admits(sci_predicate_s p, Areas.Lock lock)
    {
        List<Boolean> terms = new ArrayList<>();
        if (p.opids[WORKAREA] == EQ)
            terms.add(Arrays.equals(lock.workarea.id, p.workarea.value));
        if (p.opids[OWNER] == EQ)
            terms.add(lock.owner.equals(AreaRecords.account(p.owner, null)));
        return AreaRecords.admits(p, terms);
    }
}
