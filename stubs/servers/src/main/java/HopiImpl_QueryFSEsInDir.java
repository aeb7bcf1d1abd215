// Stand-in for the content server's directory listing query: the entries of a directory, as an XML query selects and orders them.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryFSEsInDir;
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

public class HopiImpl_QueryFSEsInDir implements HopiFunc_QueryFSEsInDir
{
    public void QueryFSEsInDir(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s directory, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID,
            sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<Areas.Node> entries;
        synchronized (Areas.get())
        {
            Areas.Node dir = AreaRecords.directory(directory);
            entries = new ArrayList<>(dir.children);
        }
        queryID.value = FileQuery.run(user, xmlquery.str, entries, errorstring);
    }
}
