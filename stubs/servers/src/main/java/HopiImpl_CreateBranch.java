// Stand-in for the content server's sub-branch creation: a branch under the branch of its base edition, starting with that edition's files.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CreateBranch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newbranchinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CreateBranch implements HopiFunc_CreateBranch
{
    public void CreateBranch(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_newbranchinfo_s infop, sci_objid_s branch) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node base = AreaRecords.node(infop.root, Areas.EDITION, Sci.sci_ENOBASEED);
            AreaRecords.writable(base);
            AreaRecords.checkName(infop.name);
            int group = AreaRecords.group(infop.group);
            if (base.parent.child(infop.name) != null)
                throw Call.refuse(Sci.sci_EEXIST, base.parent.path() + "/" + infop.name + " exists");
            Areas.Node b = areas.create(base.parent, Areas.BRANCH, infop.name, AreaRecords.account(infop.owner, user));
            b.label = infop.label == null ? "" : infop.label;
            b.group = group;
            b.lockModel = infop.lockmodel;
            areas.fill(b.children(Areas.STAGING).get(0), base, b.owner);
            areas.fill(b.children(Areas.EDITION).get(0), base, b.owner);
            branch.value = b.id.clone();
        }
    }
}
