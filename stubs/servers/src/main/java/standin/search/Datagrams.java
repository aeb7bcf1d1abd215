// Stand-in for the search server's datagram layer: reads and writes <dataGram> XML documents on a socket.
package standin.search;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * One datagram is one XML document, UTF-8, with no length prefix: a reader finds its end from the
 * closing dataGram tag. Text is escaped the way the client's scanner reads it back.
 */
final class Datagrams
{
    private static final String END = "</dataGram>";

    private Datagrams()
    {
    }

    /** The text of the next datagram on the connection, or null at end of input. */
    static String read(Reader in) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        int c;
        // Whatever stands before the first tag (line ends left from the last datagram) is skipped.
        while ((c = in.read()) != -1 && c != '<')
        {
        }
        if (c == -1)
        {
            return null;
        }
        sb.append('<');
        while ((c = in.read()) != -1)
        {
            sb.append((char) c);
            if (c == '>' && (endsWith(sb, END) || isEmptyDataGram(sb)))
            {
                return sb.toString();
            }
        }
        return null;
    }

    private static boolean endsWith(StringBuilder sb, String s)
    {
        int n = sb.length() - s.length();
        return n >= 0 && sb.indexOf(s, n) == n;
    }

    private static boolean isEmptyDataGram(StringBuilder sb)
    {
        return sb.length() < 32 && sb.toString().replaceAll("\\s", "").equals("<dataGram/>");
    }

    /** Parses a datagram; the client writes character 255 as the entity yumlat and "]]>" raw. */
    static Element parse(String text) throws Exception
    {
        String xml = text.replace("&yumlat;", "&#255;").replace("]]>", "]]&gt;");
        return parseXml(xml);
    }

    /** Parses an XML document (a datagram or a query) with the JDK's parser. */
    static Element parseXml(String xml) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setExpandEntityReferences(false);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        return doc.getDocumentElement();
    }

    /** The element children of e named name (all of them if name is null), in order. */
    static List<Element> children(Element e, String name)
    {
        List<Element> list = new ArrayList<>();
        if (e == null)
        {
            return list;
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && (name == null || name.equals(n.getNodeName())))
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    static Element child(Element e, String name)
    {
        List<Element> list = children(e, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Trimmed text of the first child named name, or null if there is none. */
    static String text(Element e, String name)
    {
        Element c = child(e, name);
        return c == null ? null : c.getTextContent().trim();
    }

    static List<String> texts(Element e, String name)
    {
        List<String> list = new ArrayList<>();
        for (Element c : children(e, name))
        {
            list.add(c.getTextContent().trim());
        }
        return list;
    }

    /** A reply element tree, printed one element a line like the client's own datagrams. */
    static final class Out
    {
        private final String name;
        private String text;
        private final List<Out> kids = new ArrayList<>();

        Out(String name)
        {
            this.name = name;
        }

        Out add(String name)
        {
            Out o = new Out(name);
            kids.add(o);
            return o;
        }

        Out add(String name, Object value)
        {
            add(name).text = String.valueOf(value);
            return this;
        }

        void print(StringBuilder sb, String indent)
        {
            sb.append(indent).append('<').append(name);
            if (!kids.isEmpty())
            {
                sb.append(">\n");
                for (Out k : kids)
                {
                    k.print(sb, indent + "  ");
                }
                sb.append(indent).append("</").append(name).append(">\n");
            }
            else if (text == null || text.trim().isEmpty())
            {
                sb.append("/>\n");
            }
            else
            {
                sb.append('>');
                escape(sb, text.trim());
                sb.append("</").append(name).append(">\n");
            }
        }
    }

    private static void escape(StringBuilder sb, String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            switch (ch)
            {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case 255:
                sb.append("&yumlat;");
                break;
            default:
                sb.append(ch);
                break;
            }
        }
    }

    /** Writes the reply <dataGram><data>…</data></dataGram> and nothing after it. */
    static void write(OutputStream out, Out data) throws IOException
    {
        Out root = new Out("dataGram");
        root.kids.add(data);
        StringBuilder sb = new StringBuilder();
        root.print(sb, "");
        sb.setLength(sb.length() - 1);
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
