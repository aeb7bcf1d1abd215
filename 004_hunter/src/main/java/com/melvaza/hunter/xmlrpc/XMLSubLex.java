package com.melvaza.hunter.xmlrpc;

/**
 * Splits the text of a start tag, as XMLScanner collects it (for example
 * <code>item id="7" name="a &amp;amp; b"</code>), into the tag name and its attributes.
 */
public class XMLSubLex
{
    private String text;

    public XMLSubLex(String text)
    { this.text = text; }

    /**
     * Returns the tag name and reports each name="value" pair, in order, to the callback. Entity
     * references in values are mapped as XMLScanner maps them in text; unknown ones are dropped.
     */
    public String fetchTagName(XMLSubLexCB cb) throws XMLException
    {
        int len = text.length();
        // Leading whitespace is skipped, and the tag name runs to the next whitespace. Empty or
        // all-space text gives an empty name and no attributes.
        int i = skipSpace(0);
        int start = i;
        while (i < len && !isSpace(text.charAt(i)))
            i ++;
        String tagName = text.substring(start, i);
        // Trailing whitespace ends the loop without error.
        while ((i = skipSpace(i)) < len)
        {
            start = i;
            // An attribute name stops at '=' or at whitespace, so spaces around '=' are accepted.
            while (i < len && text.charAt(i) != '=' && !isSpace(text.charAt(i)))
                i ++;
            String name = text.substring(start, i);
            i = skipSpace(i);
            if (i >= len || text.charAt(i) != '=')
                throw new XMLException("Expected '=' after attribute '" + name + "' in tag '" + tagName + "'");
            i = skipSpace(i + 1);
            // Only double-quoted values are accepted. end is the closing quote; for id="7", end is
            // two characters past the opening quote.
            int end = (i < len && text.charAt(i) == '"') ? text.indexOf('"', i + 1) : -1;
            if (end < 0)
                throw new XMLException("Expected quoted value for attribute '" + name + "' in tag '" + tagName + "'");
            cb.attribute(name, unescape(text.substring(i + 1, end)));
            i = end + 1;
        }
        return tagName;
    }

    private int skipSpace(int i)
    {
        while (i < text.length() && isSpace(text.charAt(i)))
            i ++;
        return i;
    }

    private static boolean isSpace(char ch)
    { return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r'; }

    private static String unescape(String value)
    {
        StringBuffer sb = new StringBuffer();
        int i = 0;
        int amp;
        while ((amp = value.indexOf('&', i)) >= 0)
        {
            int semi = value.indexOf(';', amp);
            // An '&' with no later ';' stops decoding, and the rest is copied as it stands, '&'
            // included.
            if (semi < 0)
                break;
            sb.append(value, i, amp);
            // The key is the text between '&' and ';'. An unknown key appends nothing, so the
            // whole reference is dropped.
            Character mapping = (Character) XMLScanner.escapeMap.get(value.substring(amp + 1, semi));
            if (mapping != null)
                sb.append(mapping.charValue());
            i = semi + 1;
        }
        sb.append(value.substring(i));
        return sb.toString();
    }
}
