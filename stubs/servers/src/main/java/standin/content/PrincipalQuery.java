// Stand-in for the content server's user and group queries: a client's XML query (selector, predicate) run over rows of attributes.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_query_error_s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import standin.Xml;

/**
 * A query as the client writes it: {@code <query><selector><attribute><name>..} the columns, and
 * an optional {@code <predicate>} as {@link FileQuery} reads it (Int32 attributes compare as
 * numbers, the others as text). A text that is no XML is a name prefix over the default columns.
 * Rows come by name.
 */
public final class PrincipalQuery
{
    private final List<String> keys = new ArrayList<>();
    private Element predicate;
    private String prefix;

    private PrincipalQuery()
    {
    }

    /**
     * Runs a query over rows and stores what it admits for the user (see {@link Queries}); answers
     * the query's id. A query it cannot read is refused with sci_EBADQUERY, its text in error.
     */
    public static long run(String user, String text, String[] defaultKeys, List<Map<String, String>> rows,
            sci_query_error_s error) throws HopiException
    {
        try
        {
            PrincipalQuery q = parse(text, defaultKeys);
            int[] types = new int[q.keys.size()];
            for (int i = 0; i < types.length; i++)
                types[i] = Users.type(q.keys.get(i));
            List<String[]> found = new ArrayList<>();
            rows.sort(Comparator.comparing(row -> row.get("name")));
            for (Map<String, String> row : rows)
                if (q.prefix != null ? row.get("name").startsWith(q.prefix)
                        : q.predicate == null || FileQuery.admits(q.predicate, term -> value(term, row)))
                {
                    String[] values = new String[types.length];
                    for (int i = 0; i < values.length; i++)
                        values[i] = row.getOrDefault(q.keys.get(i), "");
                    found.add(values);
                }
            return Queries.get().add(user, q.keys.toArray(new String[0]), types, null, found);
        }
        catch (RuntimeException e)
        {
            error.str = "bad query: " + e.getMessage();
            throw Call.refuse(Sci.sci_EBADQUERY, error.str);
        }
    }

    private static PrincipalQuery parse(String text, String[] defaultKeys)
    {
        PrincipalQuery q = new PrincipalQuery();
        if (!text.trim().startsWith("<"))
        {
            q.prefix = text.trim();
            q.keys.addAll(List.of(defaultKeys));
            return q;
        }
        Element query;
        try
        {
            query = Xml.parse(text);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
        Element selector = Xml.child(query, "selector");
        if (selector == null)
            throw new IllegalArgumentException("query without selector");
        for (Element attribute : Xml.children(selector))
        {
            String name = Xml.text(attribute, "name");
            if (Users.type(name) == 0 || !List.of(defaultKeys).contains(name))
                throw new IllegalArgumentException("no attribute " + name);
            q.keys.add(name);
        }
        Element predicate = Xml.child(query, "predicate");
        if (predicate != null)
        {
            List<Element> terms = Xml.children(predicate);
            if (terms.size() != 1)
                throw new IllegalArgumentException("a predicate holds one term");
            q.predicate = terms.get(0);
        }
        return q;
    }

    /** A row's value of the attribute a term names: a number for an Int32 attribute, else its text. */
    private static Object value(Element term, Map<String, String> row)
    {
        String name = Xml.text(term, "name");
        String value = row.get(name);
        if (value == null)
            throw new IllegalArgumentException("no attribute " + name);
        return Users.type(name) == Queries.INT32 ? (Object) Long.parseLong(value) : value;
    }
}
