// Stand-in for the content server's query of its external-source user databases: answers the settings the server holds.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryExternalSourceUserDBs;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Queries;
import standin.content.Sessions;
import standin.content.UserDatabases;

public class HopiImpl_QueryExternalSourceUserDBs implements HopiFunc_QueryExternalSourceUserDBs
{
    public void QueryExternalSourceUserDBs(sci_hopi_s hopi, sci_session_s session, sci_xmlquery_s xmlquery,
            long secsToKeepData, longScalar queryID, sci_query_error_s error) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> keys = new ArrayList<>();
        try
        {
            List<String[]> rows = UserDatabases.get().selectExternal(xmlquery.str, keys);
            // the timeout (seconds) is a number; the other settings are text
            int[] types = new int[keys.size()];
            for (int i = 0; i < types.length; i++)
                types[i] = keys.get(i).equals("timeout") ? Queries.INT32 : Queries.STRING;
            for (String[] row : rows)
                for (int i = 0; i < row.length; i++)
                    if (types[i] == Queries.INT32 && row[i].isEmpty())
                        row[i] = "0";
            queryID.value = Queries.get().add(user, keys.toArray(new String[0]), types, null, rows);
        }
        catch (HopiException e)
        {
            error.str = e.getMessage();
            throw e;
        }
    }
}
