// Stand-in for the content server's user and group queries: a client's XML query (selector, predicate) run over rows of attributes.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_query_error_s;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A query as the client writes it: {@code <query><selector><attribute><name>..} the columns, and
 * an optional {@code <predicate>} of attributeComparison (EQ, NEQ, LT, LE, GT, GE), matches (a
 * regular expression the value begins with), and, or, not; a {@code <case>insensitive</case>}
 * compares without case. A text that is no XML is a name prefix over the default columns. Rows
 * come by name.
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
                if (q.prefix != null ? row.get("name").startsWith(q.prefix) : q.predicate == null || q.admits(q.predicate, row))
                {
                    String[] values = new String[types.length];
                    for (int i = 0; i < values.length; i++)
                        values[i] = row.getOrDefault(q.keys.get(i), "");
                    found.add(values);
                }
            return Queries.get().add(user, q.keys.toArray(new String[0]), types, found);
        }
        catch (RuntimeException e)
        {
            error.str = "bad query: " + e;
            throw Call.refuse(Sci.sci_EBADQUERY, error.str);
        }
        catch (HopiException e)
        {
            error.str = e.getMessage();
            throw e;
        }
    }

    private static PrincipalQuery parse(String text, String[] defaultKeys) throws HopiException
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
            query = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getDocumentElement();
        }
        catch (Exception e)
        {
            throw Call.refuse(Sci.sci_EBADQUERY, "bad query: " + e.getMessage());
        }
        Element selector = child(query, "selector");
        if (selector == null)
            throw Call.refuse(Sci.sci_EBADQUERY, "query without selector");
        for (Element attribute : children(selector))
        {
            String name = text(attribute, "name");
            if (Users.type(name) == 0 || !List.of(defaultKeys).contains(name))
                throw Call.refuse(Sci.sci_EBADQUERY, "no attribute " + name);
            q.keys.add(name);
        }
        Element predicate = child(query, "predicate");
        if (predicate != null)
        {
            List<Element> terms = children(predicate);
            if (terms.size() != 1)
                throw Call.refuse(Sci.sci_EBADQUERY, "a predicate holds one term");
            q.predicate = terms.get(0);
        }
        return q;
    }

    private boolean admits(Element term, Map<String, String> row) throws HopiException
    {
        List<Element> terms = children(term);
        switch (term.getTagName())
        {
            case "and":
                for (Element t : terms)
                    if (!admits(t, row))
                        return false;
                return true;
            case "or":
                for (Element t : terms)
                    if (admits(t, row))
                        return true;
                return false;
            case "not":
                return !admits(terms.get(0), row);
            case "matches":
            {
                String value = value(term, row);
                int flags = "insensitive".equals(text(term, "case")) ? Pattern.CASE_INSENSITIVE : 0;
                return Pattern.compile(text(term, "value"), flags).matcher(value).lookingAt();
            }
            case "attributeComparison":
            {
                String value = value(term, row);
                String other = text(term, "value");
                int c;
                if (Users.type(text(term, "name")) == Users.INT32)
                    c = Long.compare(Long.parseLong(value), Long.parseLong(other));
                else if ("insensitive".equals(text(term, "case")))
                    c = value.compareToIgnoreCase(other);
                else
                    c = value.compareTo(other);
                switch (text(term, "operator"))
                {
                    case "EQ": return c == 0;
                    case "NEQ": return c != 0;
                    case "LT": return c < 0;
                    case "LE": return c <= 0;
                    case "GT": return c > 0;
                    case "GE": return c >= 0;
                    default: throw Call.refuse(Sci.sci_EBADQUERY, "no operator " + text(term, "operator"));
                }
            }
            default:
                throw Call.refuse(Sci.sci_EBADQUERY, "no term " + term.getTagName());
        }
    }

    private static String value(Element term, Map<String, String> row) throws HopiException
    {
        String value = row.get(text(term, "name"));
        if (value == null)
            throw Call.refuse(Sci.sci_EBADQUERY, "no attribute " + text(term, "name"));
        return value;
    }

    private static List<Element> children(Element e)
    {
        List<Element> list = new ArrayList<>();
        NodeList nodes = e.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
                list.add((Element) nodes.item(i));
        return list;
    }

    private static Element child(Element e, String tag)
    {
        for (Element c : children(e))
            if (c.getTagName().equals(tag))
                return c;
        return null;
    }

    private static String text(Element e, String tag)
    {
        Element c = child(e, tag);
        return c == null ? null : c.getTextContent().trim();
    }
}
