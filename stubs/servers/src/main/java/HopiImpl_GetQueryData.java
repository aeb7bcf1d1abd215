// Stand-in for the content server's rows of a query: each value encoded as its column's type asks.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetQueryData;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_attr_val_list_s;
import com.melvaza.sci.sci_attr_val_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Call;
import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_GetQueryData implements HopiFunc_GetQueryData
{
    public void GetQueryData(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, long queryID, long index,
            long numElements, sci_query_result_s result) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Queries.get().checkServer(server);
        Queries.Result r = Queries.get().result(queryID, user);
        if (index < 0 || index > r.rows.size())
            throw Call.refuse(Sci.sci_EOFFSETOUTOFRANGE, "offset " + index + " out of range");
        int end = (int) Math.min(r.rows.size(), index + Math.max(0, numElements));
        result.count = end - (int) index;
        result.rows = new sci_attr_val_list_s[result.count];
        for (int i = 0; i < result.count; i++)
        {
            String[] row = r.rows.get((int) index + i);
            result.rows[i] = new sci_attr_val_list_s();
            result.rows[i].count = row.length;
            result.rows[i].array = new sci_attr_val_s[row.length];
            for (int j = 0; j < row.length; j++)
            {
                result.rows[i].array[j] = new sci_attr_val_s();
                result.rows[i].array[j].array = r.value(j, row[j]);
                result.rows[i].array[j].count = result.rows[i].array[j].array.length;
            }
        }
    }
}
