// Stand-in for the content server's publish: a new edition of the branch holding what the staging area holds.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_PublishStagingArea;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_neweditioninfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_PublishStagingArea implements HopiFunc_PublishStagingArea
{
    /** neweditioninfo flags: publish even when nothing was submitted since the last edition. */
    private static final long FORCE = 0x40;

    public void PublishStagingArea(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_objid_s stagingarea, sci_neweditioninfo_s infop) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node sa = AreaRecords.node(stagingarea, Areas.STAGING, Sci.sci_ENOSA);
            AreaRecords.writable(sa);
            AreaRecords.checkName(infop.name);
            Areas.Node b = sa.parent;
            if (areas.find(b.path() + "/EDITION/" + infop.name) != null)
                throw Call.refuse(Sci.sci_EEXIST, b.path() + "/EDITION/" + infop.name + " exists");
            List<Areas.Node> editions = b.children(Areas.EDITION);
            if ((infop.flags & FORCE) == 0 && !editions.isEmpty()
                    && editions.get(editions.size() - 1).changes == sa.changes)
                throw Call.refuse(Sci.sci_ETRIVIALPUBLISH, "nothing submitted since " + editions.get(editions.size() - 1).name);
            Areas.Node e = areas.create(b, Areas.EDITION, infop.name, AreaRecords.account(infop.owner, user));
            e.label = infop.label == null ? "" : infop.label;
            e.changes = sa.changes;
            areas.fill(e, sa, e.owner);
        }
    }
}
