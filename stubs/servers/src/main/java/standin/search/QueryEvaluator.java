// Stand-in for the search server's query engine: evaluates a <predicate> query against the indexed files.
package standin.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.Xml;

/**
 * Scores a file against the query: 0 is no match, more is a better one (the number of term hits for
 * full-text parts, 1 for each attribute or scope part that holds). A query it can't read throws
 * QueryException with 20001 (malformed); a value that doesn't fit its attribute's type, 20000.
 */
final class QueryEvaluator
{
    static final class QueryException extends Exception
    {
        final int code;

        QueryException(int code, String detail)
        {
            super(detail);
            this.code = code;
        }
    }

    private static final Pattern WORD_SPLIT = Pattern.compile("[^\\p{L}\\p{N}]+");
    private static final Pattern SENTENCE_SPLIT = Pattern.compile("[.!?]+(\\s+|$)");

    private final SearchIndex index;
    private final Element constraint;
    private final boolean caseSensitive;
    private final Locale locale;

    QueryEvaluator(SearchIndex index, String query) throws QueryException
    {
        this.index = index;
        Element predicate;
        try
        {
            predicate = Xml.parse(query);
        }
        catch (Exception e)
        {
            throw new QueryException(20001, "malformed query: " + e.getMessage());
        }
        if (!predicate.getNodeName().equals("predicate"))
        {
            throw new QueryException(20001, "malformed query: no predicate");
        }
        String loc = Xml.text(predicate, "queryLocale");
        locale = loc == null ? Locale.ROOT : Locale.forLanguageTag(loc.replace('_', '-'));
        caseSensitive = "true".equals(Xml.text(predicate, "caseSensitive"));
        List<Element> parts = new ArrayList<>();
        for (Element e : elements(predicate))
        {
            if (!e.getNodeName().equals("queryLocale") && !e.getNodeName().equals("caseSensitive"))
            {
                parts.add(e);
            }
        }
        if (parts.size() != 1)
        {
            throw new QueryException(20001, "malformed query: a predicate holds one constraint");
        }
        constraint = parts.get(0);
    }

    double score(SearchIndex.Doc doc) throws QueryException
    {
        return score(constraint, doc);
    }

    private double score(Element e, SearchIndex.Doc doc) throws QueryException
    {
        String name = e.getNodeName();
        switch (name)
        {
        case "and":
        {
            double sum = 0;
            for (Element c : elements(e, 1))
            {
                double s = score(c, doc);
                if (s <= 0)
                {
                    return 0;
                }
                sum += s;
            }
            return sum;
        }
        case "or":
        case "accrue":
        {
            double sum = 0;
            for (Element c : elements(e, 1))
            {
                sum += score(c, doc);
            }
            return sum;
        }
        case "not":
        {
            List<Element> c = elements(e, 1);
            if (c.size() != 1)
            {
                throw malformed(name + " holds one constraint");
            }
            return score(c.get(0), doc) > 0 ? 0 : 1;
        }
        case "attributeComparison":
        case "fulltext-attribute":
            return attribute(e, doc.ea, index.eaTypes, doc);
        case "templatingAttribute":
        {
            String type = Xml.text(e, "templateType");
            List<Element> c = elements(e);
            if (type == null || c.size() != 2)
            {
                throw malformed(name + " holds a templateType and one attribute constraint");
            }
            Map<String, String> types = index.taTypes.get(type);
            if (!type.equals(doc.template) || types == null)
            {
                return 0;
            }
            return attribute(c.get(1), doc.ta, types, doc);
        }
        case "scope-fileExt":
        {
            String base = doc.areaRelPath.substring(doc.areaRelPath.lastIndexOf('/') + 1);
            String ext = base.lastIndexOf('.') < 0 ? "" : base.substring(base.lastIndexOf('.') + 1);
            for (String x : texts(e, "extension"))
            {
                if (x.startsWith("."))
                {
                    x = x.substring(1);
                }
                if (x.equalsIgnoreCase(ext))
                {
                    return 1;
                }
            }
            return 0;
        }
        case "areaRelativePath":
        {
            String w = texts(e, "wildcard").get(0);
            while (w.startsWith("/"))
            {
                w = w.substring(1);
            }
            return glob(w).matcher(doc.areaRelPath).matches() ? 1 : 0;
        }
        default:
            if (name.startsWith("fulltext-"))
            {
                return fulltext(e, words(doc.text.toString()), doc.text.toString());
            }
            throw malformed("unknown constraint " + name);
        }
    }

    /** An extended or templating attribute constraint over the given attribute values. */
    private double attribute(Element e, Map<String, String> vals, Map<String, String> types, SearchIndex.Doc doc)
            throws QueryException
    {
        String attr = Xml.text(e, "name");
        if (attr == null || attr.isEmpty())
        {
            throw malformed(e.getNodeName() + " has no name");
        }
        String value = vals.get(attr);
        if (e.getNodeName().equals("fulltext-attribute"))
        {
            List<Element> c = elements(e);
            if (c.size() != 2 || !c.get(1).getNodeName().startsWith("fulltext-"))
            {
                throw malformed("fulltext-attribute holds a name and one full-text constraint");
            }
            return value == null ? 0 : fulltext(c.get(1), words(value), value);
        }
        if (!e.getNodeName().equals("attributeComparison"))
        {
            throw malformed("unknown attribute constraint " + e.getNodeName());
        }
        String op = Xml.text(e, "operator");
        String wanted = texts(e, "value").get(0);
        if (op == null || !op.matches("EQ|NEQ|GT|GE|LT|LE"))
        {
            throw malformed("unknown operator " + op);
        }
        String type = types.get(attr);
        if (value == null || type == null)
        {
            return 0;
        }
        int cmp;
        try
        {
            switch (type)
            {
            case "int":
            case "long":
            case "date":
                cmp = Long.compare(Long.parseLong(value), Long.parseLong(wanted));
                break;
            case "float":
                cmp = Double.compare(Double.parseDouble(value), Double.parseDouble(wanted));
                break;
            default:
                cmp = caseSensitive ? value.compareTo(wanted) : fold(value).compareTo(fold(wanted));
                break;
            }
        }
        catch (NumberFormatException x)
        {
            throw new QueryException(20000, "value '" + wanted + "' is not a " + type + " for " + attr);
        }
        boolean holds;
        switch (op)
        {
        case "EQ":
            holds = cmp == 0;
            break;
        case "NEQ":
            holds = cmp != 0;
            break;
        case "GT":
            holds = cmp > 0;
            break;
        case "GE":
            holds = cmp >= 0;
            break;
        case "LT":
            holds = cmp < 0;
            break;
        default:
            holds = cmp <= 0;
            break;
        }
        return holds ? 1 : 0;
    }

    /** A full-text constraint over the words of a text: the number of hits, 0 if it doesn't hold. */
    private double fulltext(Element e, List<String> words, String text) throws QueryException
    {
        String name = e.getNodeName();
        List<String> terms = texts(e, "term");
        for (String t : terms)
        {
            if (t.isEmpty())
            {
                throw malformed("empty term");
            }
        }
        switch (name)
        {
        case "fulltext-all":
        {
            int sum = 0;
            for (String t : terms)
            {
                int n = hits(words, words(t), false);
                if (n == 0)
                {
                    return 0;
                }
                sum += n;
            }
            return sum;
        }
        case "fulltext-any":
        case "fulltext-accrue":
        {
            int sum = 0;
            for (String t : terms)
            {
                sum += hits(words, words(t), false);
            }
            return sum;
        }
        case "fulltext-phrase":
            return hits(words, words(one(terms, name)), false);
        case "fulltext-stem":
            return hits(words, words(one(terms, name)), true);
        case "fulltext-wildcard":
        {
            Pattern p = glob(fold(one(terms, name)));
            int n = 0;
            for (String w : words)
            {
                if (p.matcher(fold(w)).matches())
                {
                    n++;
                }
            }
            return n;
        }
        case "fulltext-sentence":
        {
            int n = 0;
            for (String sentence : SENTENCE_SPLIT.split(text))
            {
                List<String> sw = words(sentence);
                boolean all = true;
                for (String t : terms)
                {
                    all &= hits(sw, words(t), false) > 0;
                }
                n += all ? 1 : 0;
            }
            return n;
        }
        case "fulltext-near":
            return near(e, words, terms);
        default:
            throw malformed("unknown constraint " + name);
        }
    }

    /** Places where the first term stands with every other term within proximity words (in order if ordered). */
    private int near(Element e, List<String> words, List<String> terms) throws QueryException
    {
        int proximity;
        try
        {
            proximity = Integer.parseInt(Xml.text(e, "proximity"));
        }
        catch (NumberFormatException | NullPointerException x)
        {
            throw malformed("fulltext-near needs a proximity");
        }
        boolean ordered = "true".equals(Xml.text(e, "ordered"));
        if (terms.isEmpty())
        {
            throw malformed("fulltext-near has no term");
        }
        int n = 0;
        for (int p : positions(words, words(terms.get(0))))
        {
            int prev = p;
            boolean all = true;
            for (int i = 1; i < terms.size() && all; i++)
            {
                all = false;
                for (int q : positions(words, words(terms.get(i))))
                {
                    if (Math.abs(q - p) <= proximity && (!ordered || q > prev))
                    {
                        all = true;
                        prev = q;
                        break;
                    }
                }
            }
            n += all ? 1 : 0;
        }
        return n;
    }

    private String one(List<String> terms, String name) throws QueryException
    {
        if (terms.size() != 1)
        {
            throw malformed(name + " holds one term");
        }
        return terms.get(0);
    }

    private int hits(List<String> words, List<String> term, boolean stem)
    {
        return positions(words, term, stem).size();
    }

    private List<Integer> positions(List<String> words, List<String> term)
    {
        return positions(words, term, false);
    }

    /** Where the words of term stand one after the other in words. */
    private List<Integer> positions(List<String> words, List<String> term, boolean stem)
    {
        List<Integer> at = new ArrayList<>();
        if (term.isEmpty())
        {
            return at;
        }
        for (int i = 0; i + term.size() <= words.size(); i++)
        {
            boolean match = true;
            for (int j = 0; j < term.size() && match; j++)
            {
                String a = fold(words.get(i + j));
                String b = fold(term.get(j));
                match = stem ? stem(a).equals(stem(b)) : a.equals(b);
            }
            if (match)
            {
                at.add(i);
            }
        }
        return at;
    }

    private static String stem(String w)
    {
        for (String suffix : new String[] { "ing", "ed", "es", "ly", "s" })
        {
            if (w.endsWith(suffix) && w.length() - suffix.length() >= 3)
            {
                return w.substring(0, w.length() - suffix.length());
            }
        }
        return w;
    }

    private static List<String> words(String text)
    {
        List<String> list = new ArrayList<>();
        for (String w : WORD_SPLIT.split(text))
        {
            if (!w.isEmpty())
            {
                list.add(w);
            }
        }
        return list;
    }

    private String fold(String s)
    {
        return caseSensitive ? s : s.toLowerCase(locale);
    }

    /** A wildcard pattern: '*' any run of characters, '?' any one. */
    private static Pattern glob(String w)
    {
        StringBuilder re = new StringBuilder();
        for (char c : w.toCharArray())
        {
            re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), Pattern.DOTALL);
    }

    private static List<String> texts(Element e, String name) throws QueryException
    {
        List<String> t = Xml.texts(e, name);
        if (t.isEmpty())
        {
            throw malformed(e.getNodeName() + " has no " + name);
        }
        return t;
    }

    private static List<Element> elements(Element e) throws QueryException
    {
        return elements(e, 0);
    }

    /** The element children of e, at least min; text between them makes the query malformed. */
    private static List<Element> elements(Element e, int min) throws QueryException
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.TEXT_NODE && !n.getNodeValue().trim().isEmpty())
            {
                throw malformed("text '" + n.getNodeValue().trim() + "' in " + e.getNodeName());
            }
        }
        List<Element> list = Xml.children(e);
        if (list.size() < min)
        {
            throw malformed(e.getNodeName() + " is empty");
        }
        return list;
    }

    private static QueryException malformed(String detail)
    {
        return new QueryException(20001, "malformed query: " + detail);
    }
}
