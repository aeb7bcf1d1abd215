// Stand-in for the search server's datagram layer: reads and writes <dataGram> XML documents on a socket.
package standin.search;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import standin.Xml;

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
        return Xml.parse(text.replace("&yumlat;", "&#255;").replace("]]>", "]]&gt;"));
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
