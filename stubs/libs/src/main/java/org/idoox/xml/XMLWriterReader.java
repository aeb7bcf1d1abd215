// Stand-in for the SOAP toolkit's XML token buffer: writes elements and text as XML, read back with toString().
package org.idoox.xml;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class XMLWriterReader
{
    private final StringBuilder xml = new StringBuilder();
    private final Deque<String> open = new ArrayDeque<>();

    /** Starts an element; a non-null namespace is declared on it. */
    public void enter(String namespaceURI, String localName) throws IOException
    {
        xml.append('<').append(localName);
        if (namespaceURI != null)
        {
            xml.append(" xmlns=\"").append(escape(namespaceURI)).append('"');
        }
        xml.append('>');
        open.push(localName);
    }

    public void writeContent(String content) throws IOException
    {
        xml.append(escape(content));
    }

    public void leave() throws IOException
    {
        xml.append("</").append(open.pop()).append('>');
    }

    /** The XML written so far. */
    @Override
    public String toString()
    {
        return xml.toString();
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
