// Stand-in for the content server's comparison of two directories: the next pair of differing files (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc__NextChangedFSE3;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Compare;
import standin.content.Sessions;

public class HopiImpl__NextChangedFSE3 implements HopiFunc__NextChangedFSE3
{
    public void _NextChangedFSE3(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_fse_s fse1p, sci_fse_s fse2p,
            sci_fse_s fse3p) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node[] pair = AreaRecords.next(iter, Compare.changed(AreaRecords.file(iter.workareadir),
                    AreaRecords.file(iter.editiondir), iter.flag, (iter.iterflag & 1) != 0));
            long relation = Compare.relation(pair[0], pair[1]);
            if (pair[0] != null)
            {
                AreaRecords.fse(pair[0], fse1p);
                fse1p.compareflags = Compare.flags(pair[0], relation, true);
            }
            if (pair[1] != null)
            {
                AreaRecords.fse(pair[1], fse2p);
                fse2p.compareflags = Compare.flags(pair[1], relation, false);
            }
            Areas.Node common = pair[0] == null || pair[1] == null ? null : Compare.ancestor(pair[0], pair[1]);
            if (common != null)
                AreaRecords.fse(common, fse3p);
        }
    }
}
