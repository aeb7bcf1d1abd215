// Stand-in for the content server's branch attributes: the owner, group and description (label) of a branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetBranchAttributes;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newbranchinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_SetBranchAttributes implements HopiFunc_SetBranchAttributes
{
    public void SetBranchAttributes(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            int attrCmd, sci_newbranchinfo_s infop, sci_objid_s branch) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node b = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR);
            AreaRecords.writable(b);
            if ((attrCmd & 1) != 0)
                b.owner = AreaRecords.account(infop.owner);
            if ((attrCmd & 2) != 0)
                b.group = AreaRecords.group(infop.group);
            if ((attrCmd & 8) != 0)
                b.label = infop.label == null ? "" : infop.label;
            b.modified = AreaRecords.now();
        }
    }
}
