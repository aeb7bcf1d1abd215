// Stand-in for the content server's common ancestor of two files: the latest revision both histories hold (none: sci_ENOTFOUND).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindCommonAncestorFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Compare;
import standin.content.Sessions;

public class HopiImpl_FindCommonAncestorFSE implements HopiFunc_FindCommonAncestorFSE
{
    public void FindCommonAncestorFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse1, sci_objid_s fse2, sci_objid_s fsep) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node common = Compare.ancestor(AreaRecords.file(fse1), AreaRecords.file(fse2));
            if (common == null)
                throw Call.refuse(Sci.sci_ENOTFOUND, "no common ancestor");
            fsep.value = common.id.clone();
        }
    }
}
