// Stand-in for the content server's modified files query of a branch: what its workareas changed, as an XML query selects and orders it.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryModifiedFSEsInBranch;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.FileQuery;
import standin.content.Sessions;

public class HopiImpl_QueryModifiedFSEsInBranch implements HopiFunc_QueryModifiedFSEsInBranch
{
    /** dirExpansion: list what new directories hold, not only the directories. */
    private static final int EXPAND_ALL = 1;

    public void QueryModifiedFSEsInBranch(sci_hopi_s hopi, sci_session_s session, sci_objid_s server,
            sci_objid_s archive, sci_objid_s branch, int dirExpansion, sci_xmlquery_s xmlquery, long secsToKeepData,
            longScalar queryID, sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<Areas.Node> modified = new ArrayList<>();
        synchronized (Areas.get())
        {
            for (Areas.Node wa : AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR).children(Areas.WORKAREA))
                HopiImpl_QueryModifiedFSEs.collect(wa.root, dirExpansion == EXPAND_ALL, modified);
        }
        queryID.value = FileQuery.run(user, xmlquery.str, modified, errorstring);
    }
}
