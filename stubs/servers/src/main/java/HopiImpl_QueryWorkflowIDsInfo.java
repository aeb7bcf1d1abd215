// Stand-in for the content server's permissions of several workflows or tasks: one row an id, one Bool a permission the query selects.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.HopiFunc_QueryWorkflowIDsInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_attr_key_list_s;
import com.melvaza.sci.sci_attr_key_s;
import com.melvaza.sci.sci_attr_val_list_s;
import com.melvaza.sci.sci_attr_val_list_sVarray;
import com.melvaza.sci.sci_attr_val_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import standin.Xml;
import standin.content.Call;
import standin.content.Queries;
import standin.content.Sessions;
import standin.content.Workflows;

public class HopiImpl_QueryWorkflowIDsInfo implements HopiFunc_QueryWorkflowIDsInfo
{
    public void QueryWorkflowIDsInfo(sci_hopi_s hopi, sci_session_s session, intScalar count, int[] ids, int isTask,
            sci_xmlquery_s query, intVarray errors, sci_attr_val_list_sVarray rows, sci_attr_key_list_s keys,
            sci_query_error_s error) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        List<String> operations = new ArrayList<>();
        try
        {
            for (Element a : Xml.children(Xml.child(Xml.parse(query.str), "selector"), "attribute"))
            {
                if (!"permission".equals(Xml.text(a, "infoType")))
                    throw new IllegalArgumentException("not a permission: " + Xml.text(a, "name"));
                operations.add(Xml.text(a, "name"));
            }
        }
        catch (Exception e)
        {
            error.str = e.getMessage();
            throw Call.refuse(Sci.sci_EBADQUERY, e.getMessage());
        }
        keys.count = operations.size();
        keys.array = new sci_attr_key_s[keys.count];
        for (int j = 0; j < keys.count; j++)
        {
            keys.array[j] = new sci_attr_key_s();
            keys.array[j].name = operations.get(j);
            keys.array[j].datatype = Queries.BOOL;
            keys.array[j].infotype = Queries.PERMISSION;
        }
        errors.value = new int[count.value];
        rows.value = new sci_attr_val_list_s[count.value];
        Workflows w = Workflows.get();
        for (int i = 0; i < count.value; i++)
        {
            rows.value[i] = new sci_attr_val_list_s();
            rows.value[i].count = keys.count;
            rows.value[i].array = new sci_attr_val_s[keys.count];
            for (int j = 0; j < keys.count; j++)
            {
                boolean permitted = true;
                try
                {
                    w.check(user, operations.get(j), ids[i], isTask != 0);
                }
                catch (HopiException e)
                {
                    permitted = false;
                    if (e.getId() != Sci.sci_EACCES)
                        errors.value[i] = e.getId();
                }
                rows.value[i].array[j] = new sci_attr_val_s();
                rows.value[i].array[j].array = new byte[] {(byte) (permitted ? 1 : 0)};
                rows.value[i].array[j].count = 1;
            }
        }
    }
}
