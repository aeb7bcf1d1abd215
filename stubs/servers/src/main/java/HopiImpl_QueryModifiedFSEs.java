// Stand-in for the content server's modified files query: what a workarea changed under a directory, as an XML query selects and orders it.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryModifiedFSEs;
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
import standin.content.Call;
import standin.content.FileQuery;
import standin.content.Sessions;

public class HopiImpl_QueryModifiedFSEs implements HopiFunc_QueryModifiedFSEs
{
    /** dirExpansion: list what new directories hold, not only the directories. */
    private static final int EXPAND_ALL = 1;

    public void QueryModifiedFSEs(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s wadir, int dirExpansion, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID,
            sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<Areas.Node> modified = new ArrayList<>();
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(wadir);
            if (dir.area().cid != Areas.WORKAREA)
                throw Call.refuse(Sci.sci_ENOWA, dir.path() + " is not in a workarea");
            collect(dir, dirExpansion == EXPAND_ALL, modified);
        }
        queryID.value = FileQuery.run(user, xmlquery.str, modified, errorstring);
    }

    /** The holes, changed files and directories new to the branch under a directory. */
    static void collect(Areas.Node dir, boolean expand, List<Areas.Node> into)
    {
        for (Areas.Node c : dir.children)
        {
            if (c.hole)
                into.add(c);
            else if (c.directory)
            {
                boolean added = !FileQuery.inStaging(c);
                if (added && (!expand || c.children.isEmpty()))
                    into.add(c);
                else
                    collect(c, expand, into);
            }
            else if (c.changed)
                into.add(c);
        }
    }
}
