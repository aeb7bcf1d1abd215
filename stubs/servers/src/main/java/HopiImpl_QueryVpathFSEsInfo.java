// Stand-in for the content server's query over files named by vpath: the attributes an XML query selects, one row a vpath, with each vpath's error.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.HopiFunc_QueryVpathFSEsInfo;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_attr_key_list_s;
import com.melvaza.sci.sci_attr_key_s;
import com.melvaza.sci.sci_attr_val_list_s;
import com.melvaza.sci.sci_attr_val_list_sVarray;
import com.melvaza.sci.sci_attr_val_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.Collections;
import java.util.List;

import standin.content.Areas;
import standin.content.FileQuery;
import standin.content.Queries;
import standin.content.Sessions;

public class HopiImpl_QueryVpathFSEsInfo implements HopiFunc_QueryVpathFSEsInfo
{
    public void QueryVpathFSEsInfo(sci_hopi_s hopi, sci_session_s session, StringScalar dfltServer,
            StringScalar dfltArchive, sci_small_string_list_s vpathList, sci_xmlquery_s xmlquery, intScalar count,
            intVarray vpathErrno, sci_attr_val_list_sVarray vpathInfo, sci_attr_key_list_s attrKeys,
            sci_query_error_s errorstring) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Queries.Result columns = run(user, xmlquery.str, Collections.emptyList(), errorstring);
        attrKeys.count = columns.keys.length;
        attrKeys.array = new sci_attr_key_s[columns.keys.length];
        for (int j = 0; j < columns.keys.length; j++)
        {
            attrKeys.array[j] = new sci_attr_key_s();
            attrKeys.array[j].name = columns.keys[j];
            attrKeys.array[j].datatype = columns.types[j];
            attrKeys.array[j].infotype = columns.infoTypes[j];
        }
        count.value = vpathList.count;
        vpathErrno.value = new int[vpathList.count];
        vpathInfo.value = new sci_attr_val_list_s[vpathList.count];
        for (int i = 0; i < vpathList.count; i++)
        {
            String vpath = vpathList.array[i].str;
            Areas.Node n = vpath == null || !Areas.wellFormed(vpath) ? null : Areas.get().find(vpath);
            if (n == null || n.cid != Areas.FSE)
                vpathErrno.value[i] = vpath == null || !Areas.wellFormed(vpath) ? Sci.sci_EBADVPATH : Sci.sci_ENOFSE;
            Queries.Result r = n == null || n.cid != Areas.FSE ? columns : run(user, xmlquery.str, List.of(n), errorstring);
            String[] row = r.rows.isEmpty() ? null : r.rows.get(0);
            vpathInfo.value[i] = new sci_attr_val_list_s();
            vpathInfo.value[i].count = columns.keys.length;
            vpathInfo.value[i].array = new sci_attr_val_s[columns.keys.length];
            for (int j = 0; j < columns.keys.length; j++)
            {
                vpathInfo.value[i].array[j] = new sci_attr_val_s();
                vpathInfo.value[i].array[j].array = row == null ? new byte[0] : r.value(j, row[j]);
                vpathInfo.value[i].array[j].count = vpathInfo.value[i].array[j].array.length;
            }
        }
    }

    /** The columns and rows of the query over the nodes (a query the server keeps no further). */
    private static Queries.Result run(String user, String query, List<Areas.Node> nodes, sci_query_error_s error)
            throws HopiException
    {
        long id = FileQuery.run(user, query, nodes, error);
        Queries.Result r = Queries.get().result(id, user);
        Queries.get().discard(id, user);
        return r;
    }
}
