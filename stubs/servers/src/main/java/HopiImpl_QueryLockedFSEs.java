// Stand-in for the content server's locked files query of a branch: the files locked in its workareas, as an XML query selects and orders them.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryLockedFSEs;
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

public class HopiImpl_QueryLockedFSEs implements HopiFunc_QueryLockedFSEs
{
    public void QueryLockedFSEs(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID,
            sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        List<Areas.Node> locked = new ArrayList<>();
        synchronized (areas)
        {
            for (Areas.Lock lock : areas.locks(AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR)))
            {
                Areas.Node file = areas.find(lock.workarea.path() + "/" + lock.path);
                if (file != null)
                    locked.add(file);
            }
        }
        queryID.value = FileQuery.run(user, xmlquery.str, locked, errorstring);
    }
}
