// Stand-in for the content server's comparison of a file with the one at its path in another area (16: both are directories).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_CompareFSE;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Compare;
import standin.content.Sessions;

public class HopiImpl_CompareFSE implements HopiFunc_CompareFSE
{
    public void CompareFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse1, sci_objid_s area1, sci_objid_s fse2, sci_objid_s area2, sci_fse_s fse1p, sci_fse_s fse2p,
            sci_fse_s fse3p, longScalar changefound) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node left = AreaRecords.file(fse1);
            Areas.Node other = AreaRecords.area(area2);
            Areas.Node right = fse2 == null || areas.find(fse2.value) == null
                    ? areas.find(other.path() + "/" + (left.isRoot() ? "." : left.relativePath()))
                    : AreaRecords.file(fse2);
            long relation = Compare.relation(left, right);
            AreaRecords.fse(left, fse1p);
            fse1p.compareflags = Compare.flags(left, relation, true);
            if (right != null)
            {
                AreaRecords.fse(right, fse2p);
                fse2p.compareflags = Compare.flags(right, relation, false);
            }
            Areas.Node common = right == null ? null : Compare.ancestor(left, right);
            if (common != null)
                AreaRecords.fse(common, fse3p);
            boolean dirs = left.directory && !left.hole && right != null && right.directory && !right.hole;
            changefound.value = dirs ? Compare.DIRECTORIES : relation & (Compare.NEWER_LEFT | Compare.NEWER_RIGHT
                    | Compare.CONFLICT | Compare.SAME);
        }
    }
}
