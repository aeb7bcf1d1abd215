// Stand-in servers' XML reading: parses what the clients send (queries, job specifications, credentials, datagrams) and walks its elements.
package standin;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class Xml
{
    private Xml()
    {
    }

    /** The root element of a document (a DOCTYPE is refused). */
    public static Element parse(String xml) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** The element children of e (none for null), in order. */
    public static List<Element> children(Element e)
    {
        return children(e, null);
    }

    /** The element children of e named name (all of them if name is null; none for e null), in order. */
    public static List<Element> children(Element e, String name)
    {
        List<Element> list = new ArrayList<>();
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (name == null || name.equals(n.getNodeName())))
                list.add((Element) n);
        return list;
    }

    /** The first child named name, or null. */
    public static Element child(Element e, String name)
    {
        List<Element> list = children(e, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The trimmed text of the first child named name, or null. */
    public static String text(Element e, String name)
    {
        Element c = child(e, name);
        return c == null ? null : c.getTextContent().trim();
    }

    /** The trimmed texts of the children named name. */
    public static List<String> texts(Element e, String name)
    {
        List<String> list = new ArrayList<>();
        for (Element c : children(e, name))
            list.add(c.getTextContent().trim());
        return list;
    }
}
