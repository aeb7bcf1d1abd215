// Stand-in for the content server's query of its LDAP user databases: answers the settings the server holds.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_QueryLDAPUserDBs;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;

import standin.content.Queries;
import standin.content.Sessions;
import standin.content.UserDatabases;

public class HopiImpl_QueryLDAPUserDBs implements HopiFunc_QueryLDAPUserDBs
{
    public void QueryLDAPUserDBs(sci_hopi_s hopi, sci_session_s session, sci_xmlquery_s xmlquery, long secsToKeepData,
            longScalar queryID, sci_query_error_s error) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> keys = new ArrayList<>();
        try
        {
            List<String[]> rows = UserDatabases.get().selectLDAP(xmlquery.str, keys);
            queryID.value = Queries.get().add(user, keys.toArray(new String[0]), null, null, rows);
        }
        catch (HopiException e)
        {
            error.str = e.getMessage();
            throw e;
        }
    }
}
