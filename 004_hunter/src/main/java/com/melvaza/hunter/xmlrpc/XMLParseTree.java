/*
 * Holds an XML document as a tree of nodes, each with a tag name, text, and an ordered child list
 * in which tag attributes are stored as child nodes flagged as attributes. load pulls tokens from
 * an XMLScanner and recurses for each nested start tag until the matching end tag; fetchTagName
 * gets this node as its XMLSubLexCB, whose attribute method adds attribute children. Callers then
 * read and write values by dotted paths such as a.b.c, which follow the first matching child at
 * each level, with typed getters and setters built over the text. The tree is written back either
 * compactly through expand and toString or indented through prettyPrint, which save uses to write
 * a file that open can read again.
 */
package com.melvaza.hunter.xmlrpc;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Serves both as a tree node and as its own scanner listener and attribute callback, so a node
 * parsing itself receives its attributes directly.
 */
public class XMLParseTree
    implements MLLexListener, XMLSubLexCB
{
    private static final long serialVersionUID = 1000000000000L;  

/**
 * Tag name; an empty keyword makes expand emit no tags and makes prettyPrint emit nothing for this
 * node or anything below it.
 */
private String keyword = "";
    /**
     * Text content of an element, or the value of an attribute node.
     */
    private String buffer = "";
    /**
     * Created on the first addSubElement, so null means no child was ever added; it holds element
     * and attribute children in document order.
     */
    private Vector subElements;
    private boolean debug;
    /**
     * Stays -1 unless set by load or copied into an attribute node; the copy constructor and
     * assign do not carry it over.
     */
    private int lineNumber = -1;
    /**
     * True for nodes made from tag attributes; prettyPrint prints them inside the start tag, while
     * expand and notequals treat them like elements.
     */
    private boolean attr;
    
    public XMLParseTree()
    {
        
    }
    
    public XMLParseTree(String keyword)
    { this.keyword = keyword; }
    
    /**
     * Deep copy: each child is copied recursively, so later changes to the copy never reach the
     * source tree; lineNumber stays at -1.
     */
    public XMLParseTree(XMLParseTree copy)
    {
        buffer = copy.buffer;
        keyword = copy.keyword;
        attr = copy.attr;
        if (copy.subElements != null)
        {
            int len = copy.subElements.size();
            for (int i = 0;i < len;i ++)
            {
                XMLParseTree srcEl = (XMLParseTree) copy.subElements.elementAt(i);
                XMLParseTree el = new XMLParseTree(srcEl);
                addSubElement(el);
            }
        }
    }
    public void assign(XMLParseTree src)
    {
        // Existing children are dropped first so they are not kept alongside the copied ones; the
        // copy is deep, as in the copy constructor.
        reset();
        this.buffer = src.buffer;
        this.keyword = src.keyword;
        this.attr = src.attr;
        if (src.subElements != null)
        {
            int len = src.subElements.size();
            for (int i = 0;i < len;i ++)
            {
                XMLParseTree srcEl = (XMLParseTree) src.subElements.elementAt(i);
                XMLParseTree el = new XMLParseTree(srcEl);
                addSubElement(el);
            }
        }
    }
    
    /**
     * Reads one element and everything inside it, returning true only when end of file comes
     * before any start tag. Scanner types are used as 1 text, 2 start tag, 3 end tag, 5
     * self-closing tag and 6 end of file. Children are appended to any already present, so loading
     * into a used node adds to it.
     */
    public boolean load(XMLScanner lexState, MLLexListener monitor) throws XMLException, IOException
    {
        int type = lexState.read();
        lineNumber = lexState.getCmdStrtLine();
        // Skips every token before the first start tag, including stray text and end tags.
        while (type != 6 &&
               type != 2 &&
               type != 5)
        { type = lexState.read(); }
        if (type == 6)
            return true; // EOF
        if (type != 2 &&
            type != 5)
            throw new XMLException("Expected start of tag, got '" + lexState.getBuffer() + "' instead",
                                   lexState.getLineNumber());
        try
        {
            // The tag name comes from the raw tag text, with this node passed as the callback so
            // attribute() can add attribute children; sub-lexer errors are rethrown with the
            // scanner's line number.
            XMLSubLex sl = new XMLSubLex(lexState.getBuffer());
            keyword = sl.fetchTagName(this);
        }
        catch (XMLException e)
        { throw new XMLException(e.getMessage(), lexState.getLineNumber()); }
        // A self-closing tag has no body, so parsing stops here and buffer is left unchanged.
        if (type == 5)
            return false;
        
        boolean done = false;
        // Collects every text run between children into one buffer; for example <a>x<b/>y</a>
        // gives a buffer of xy.
        StringBuffer temp = new StringBuffer();
        while (!done)
        {
            type = lexState.read();
            // Checked after each token; through the one-argument load the monitor is this node,
            // whose abortThread always returns false.
            if (monitor.abortThread())
                throw new XMLException("User Aborted", lexState.getLineNumber());
            switch (type)
            {
            default:
                throw new XMLException("INTERNAL ERROR: Unknown scanner type '" + type + "'");
            case 1:
                temp.append(lexState.getBuffer());
                break;
            case 2:
            case 5: // <tag propname="propval" .../>
                // Pushes the start tag back so the child's own load reads it as its opening tag.
                lexState.unread();
                XMLParseTree subnode = new XMLParseTree();
                // A child reaching end of file means this element was never closed.
                if (subnode.load(lexState, monitor)) // EOF?
                    throw new XMLException("Unexpected end of file");
                addSubElement(subnode);
                break;
            case 3: // </tag>
                // The closing tag must match this element's name exactly; the error reports the
                // line where that closing tag started.
                if (!keyword.equals(lexState.getBuffer()))
                {
                    int lineNumber = lexState.getCmdStrtLine();
                    String explain = "Got '" + lexState.getBuffer() + "' expected " + keyword;
                    throw new XMLException(explain, lineNumber);
                }
                done = true;
                break;
            } // end switch
        } // end while !done
        // Text is stored only after the closing tag, so an exception leaves the previous buffer in
        // place.
        buffer = temp.toString();
        return false; // not EOF
    }
    
    public boolean load(XMLScanner lexState)
        throws XMLException, IOException
    {
        return load(lexState, this);
    }
    
    public void loadXMLString(String xmlString) throws XMLException, IOException
    {
        // Parses only the first element in the string; anything after its closing tag is not read.
        StringReader sr = new StringReader(xmlString);
        XMLScanner scanner = new XMLScanner(sr);
        load(scanner);
    }
    
    private void dump(String indent)
    {
        if (hasSubNodes())
        {
            for (int i = 0;i < subElements.size();i ++)
            {
                XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
                subnode.dump(indent + "  ");
            }
        }
    }
    
    public void print()
    { dump(""); }
    
    public void printHierarchy(String indent)
    {
        if (hasSubNodes())
        {
            for (int i = 0;i < subElements.size();i ++)
            {
                XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
                subnode.printHierarchy(indent + "   ");
            }
        }
    }
    
    public void printHierarchy()
    { printHierarchy(""); }
    
    public Enumeration getSubNodes()
    {
        // Returns null rather than an empty enumeration when no child was ever added; attribute
        // nodes are included in the enumeration.
        if (subElements == null)
            return null;
        return subElements.elements();
    }
    
    public boolean hasSubNodes()
    { return (subElements != null); }
    
    public String getKeyword()
    { return keyword; }
    
    public void setKeyword(String keyword)
    { this.keyword = keyword; }
    
    public String getBuffer()
    { return buffer; }
    
    public void setBuffer(String buffer)
    { this.buffer = buffer; }
    
    public int getLineNumber()
    { return lineNumber; }
    
    /**
     * The MLLexListener API lets the scanner tell us to abort the parsing.
     * We never want to abort.
     * @return false
     */
    public boolean abortThread()
    { return false; }
    
    /**
     * Implement the XMLSubLexCB interface attribute callback.
     */
    public void attribute(String tag, String buffer)
    {
        // Attribute nodes take the line number this node has when the callback runs; during load
        // that is the start line of its tag.
        XMLParseTree subTree = new XMLParseTree();
        subTree.keyword = tag;
        subTree.buffer = buffer;
        subTree.lineNumber = lineNumber;
        subTree.attr = true;
        addSubElement(subTree);
    }
    
    public void addSubElement(XMLParseTree el)
    {
        // Appends without checking for duplicates, so several children may share a keyword.
        if (subElements == null)
            subElements = new Vector<XMLParseTree>();
        subElements.addElement(el);
    }
    
    public void expand(StringBuffer sb)
    {
        // Writes compact XML with text first, then children in order; attribute children come out
        // as nested elements because the attr flag is not consulted here. With an empty keyword
        // only the content is written, so a root from new XMLParseTree() holding child a with text
        // 1 expands to <a>1</a>.
        if (keyword.length() > 0)
            sb.append('<').append(keyword).append('>');
        // Escapes characters that would break the markup; for example a&b becomes a&amp;b.
        char p[] = buffer.toCharArray();
        for (int i = 0;i < p.length;i ++)
        {
            switch (p[i])
            {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
	    case '~':
	        sb.append("&atilde;");
		break;
            default:
                sb.append(p[i]);
                break;
            }
        }
        if (subElements != null)
        {
            int len = subElements.size();
            for (int i = 0;i < len;i ++)
            {
                XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
                subnode.expand(sb);
            }
        }
        if (keyword.length() > 0)
            sb.append("</").append(keyword).append('>');
    }
    
    /**
     * Get an XMLParseTree value.
     * If an XMLParseTree is nested down several levels, a period
     * can be used to navigate into it.
     */
    public XMLParseTree getValue(String tag)
    {
        // Splits the path on periods, finds the first child matching the first segment and hands
        // the rest to it. For a.b.c this node finds a and passes .b.c, a finds b and passes .c,
        // and b returns c. Doubled periods give no empty segment, and an empty or all-period path
        // returns null.
        String temp = null;
        StringTokenizer tags = new StringTokenizer(tag, ".");
        if (!tags.hasMoreElements())
            return null;
        temp = tags.nextToken();
        XMLParseTree subNode = locateExact(temp);
        if (subNode == null) // spec'd tag has no value
        { return null; }
        if (!tags.hasMoreElements()) // done, return sub node
        { return subNode; }
        // hand the whole remaining dotted path to the sub node
        return subNode.getValue(tags.nextToken(""));
    }
    
    private XMLParseTree locateExact(String tag)
    {
        // Linear search returning the first child whose keyword matches, attribute nodes included,
        // so an attribute and an element of the same name are not told apart.
        if (subElements == null)
        { return null; }
        int len = subElements.size();
        for (int i = 0;i < len;i ++)
        {
            XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
            if (subnode.keyword.equals(tag))
            { return subnode; }
        }
        return null;
    }
    
    public String getStringValue(String tag)
    {
        // Returns the text of the first node on the path, or null when any segment is missing.
        XMLParseTree subNode = getValue(tag);
        if (subNode != null)
        { return subNode.getBuffer(); }
        return null;
    }
    
    /**
     * Get a string value, with default.
     */
    public String getStringValue(String tag, String def)
    {
        String value = getStringValue(tag);
        if (value == null)
        { return def; }
        return value;
    }
    
    public Enumeration getValues(String tag)
    {
        String temp = null;
        // Unlike getValue, this returns every node at the last level sharing the last segment's
        // name, but only under the first match of each earlier segment; for a.b it returns all b
        // children of the first a.
        StringTokenizer tags = new StringTokenizer(tag, ".");
        return getValues(tags);      
    }
    
    private Enumeration getValues(StringTokenizer tags)
    {
        // The first token is taken without a check, so the path must hold at least one non-period
        // segment.
        String tag = tags.nextToken();
        XMLParseTree subNode = locateExact(tag);
        if (subNode == null)
        { return null; }
        if (tags.hasMoreElements()) // not yet to the last level
        { return subNode.getValues(tags); }
        // subElements here is this node's own list, the parent of the matches; results cannot stay
        // null because locateExact already found one.
        int len = subElements.size();
        Vector results = null; 
        for (int i = 0;i < len;i ++)
        {
            XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
            if (subnode.keyword.equals(tag))
            { 
                if (results == null)
                { results = new Vector<XMLParseTree>(); }
                results.addElement(subnode); 
            }
        }
        return results.elements();
    }
    
    public String toString()
    {
        // Compact form from expand, not the indented prettyPrint form.
        StringBuffer sb = new StringBuffer();
        expand(sb);
        return sb.toString();
    }
    
    public XMLParseTree newParseTree(String tag)
    {
        // Always adds a new child even when one with this tag exists, and the tag is not split on
        // periods; the child is returned for further building.
        XMLParseTree subElement = new XMLParseTree(tag);
        addSubElement(subElement);
        return subElement;
    }
    
    /**
     * Sets a string value in the XMLParseTree.
     */
    public void setValue(String tag, String value)
    {
        // Only the first match on the path is updated. A dotted tag that is not found creates the
        // missing nodes as a nested chain, reusing the first match at each existing level.
        XMLParseTree subNode = getValue(tag);
        // getValue returns null as soon as one segment is missing, so the chain is built from this
        // node and reuses the segments that already exist.
        if (subNode == null)
        {
            subNode = newParseTreeChain(tag);
        }
        // The value is stored raw; escaping happens only when the tree is written out.
        subNode.buffer = value;
    }

    /** Creates the missing nodes of a dotted tag as a nested chain, reusing the first match at each level. */
    private XMLParseTree newParseTreeChain(String tag)
    {
        XMLParseTree subNode = this;
        StringTokenizer tags = new StringTokenizer(tag, ".");
        while (tags.hasMoreTokens())
        {
            String name = tags.nextToken();
            XMLParseTree next = subNode.locateExact(name);
            subNode = (next != null) ? next : subNode.newParseTree(name);
        }
        // subNode is still this only when the tag has no segments, such as an empty string, and a
        // child named by the raw tag is then made. Example: with a present and no b under it, a.b
        // creates b under the existing a.
        return (subNode == this) ? newParseTree(tag) : subNode;
    }
    
    /**
     * Adds a string value in the XMLParseTree.
     * Creates a new element with the same tag if one already exists.
     */
    public void addValue(String tag, String value)
    {
        // Never looks up the tag, so repeated calls build a list of siblings readable through
        // getValues; dotted tags are not split.
        XMLParseTree subNode = newParseTree(tag);
        subNode.buffer = value;
    }
    
    public void prettyPrint(PrintStream out)
    {
        PrintWriter pw = new PrintWriter(out);
        prettyPrint(pw);
        // Flushes but does not close the wrapper, so the caller's stream stays open.
        pw.flush();
    }
    
    public void prettyPrint(PrintWriter out)
    {
    	prettyPrint(out, "");
    }
    public void prettyPrint(PrintWriter out, String indent)
    {
    	// Defaults to display mode, so save also writes character 255 unescaped.
    	prettyPrint(out, indent, true);
    }
    
    public void prettyPrint(PrintWriter out, boolean bForDisplay)
    {
    	prettyPrint(out, "", bForDisplay);
    }
    
    /**
     * print the underlying XML document in a formatted,
     * nicely indented text format.
     */
    public void prettyPrint(PrintWriter out, String indent, boolean bForDisplay)
    {
        // A node without a keyword prints nothing, and its children are skipped with it.
        if (keyword.equals(""))
        { return; }
        out.print(indent + "<" + keyword);
        int attrCount = 0;
        if (subElements != null)
        {
            int size = subElements.size();
            for (int i = 0;i < size;i ++)
            {
                XMLParseTree sn = (XMLParseTree) subElements.elementAt(i);
                // Attribute children are printed inside the start tag with escaped values; element
                // children are handled further down.
                if (sn.attr)
                {
                    attrCount ++;
                    out.print(" " + sn.keyword + "=\"");
                    char p[] = sn.buffer.toCharArray();
                    for (int j = 0;j < p.length;j ++)
                    {
                        switch (p[j])
                        {
                        case '&':
                            out.print("&amp;");
                            break;
                        case '"':
                            out.print("&quot;");
                            break;
                        case '<':
                            out.print("&lt;");
                            break;
                        // Character 255 is written as itself in display mode and as an entity
                        // otherwise.
                        case 255:
                            if (bForDisplay)
                            	out.print(p[j]);
                            else
                            	out.print("&yumlat;");
                            break;
                        default:
                            out.print(p[j]);
                            break;
                        }
                    }
                    out.print('\"');
                }
            }
        }
        int subCount = 0;
        if (subElements != null)
        {
            subCount = subElements.size();
        }
	    // Text is trimmed for output only; the stored buffer is unchanged.
	    String tempbuf = (buffer != null) ? buffer.trim() : "";
	    boolean bufEmpty = (tempbuf.length() == 0);
        // The start tag is left open only when there is text or at least one element child;
        // otherwise it is closed below as self-closing, e.g. <a x="1"/>.
        if (!bufEmpty || (subCount > attrCount))
	    { out.print('>'); }
        char p[] = tempbuf.toCharArray();
        for (int i = 0;i < p.length;i ++)
        {
            switch (p[i])
            {
            case '&':
                out.print("&amp;");
                break;
            case '"':
                out.print("&quot;");
                break;
            case '<':
                out.print("&lt;");
                break;
            case 255:
                if (bForDisplay)
                	out.print(p[i]);
                else
                	out.print("&yumlat;");
                break;
            default:
                out.print(p[i]);
                break;
            }
        }
        // Element children go on their own lines two spaces further in, with the closing tag on
        // its own line at this node's indent; any text sits right after the start tag.
        if (subElements != null && subCount > attrCount)
        {
            out.println();
            int len = subElements.size();
            for (int i = 0;i < len;i ++)
            {
                XMLParseTree subnode = (XMLParseTree) subElements.elementAt(i);
                if (!subnode.attr)
                    subnode.prettyPrint(out, indent + "  ", bForDisplay);
            }
            out.println(indent + "</" + keyword + ">");
        }
        else 
        {
	        // Text without element children closes on the same line, e.g. <a>hi</a>; a node with
	        // neither becomes <a/>.
	        if (!bufEmpty) 
	        { out.print("</" + keyword); }
	        else
	        { out.print("/"); }
            out.println('>');
        }
    }
    
    public boolean remove(String tag)
    {
        // Rebuilds the child list keeping only nodes whose keyword differs from tag, so every
        // matching element and attribute child goes; the tag is not split on periods.
        if (subElements == null)
        { return false; }
        Vector oldElements = subElements;
        subElements = new Vector<XMLParseTree>();
        int len = oldElements.size();
        Enumeration results = null;
        for (int i = 0;i < len;i ++)
        {
            XMLParseTree subnode = (XMLParseTree) oldElements.elementAt(i);
            if (!subnode.keyword.equals(tag))
            { subElements.addElement(subnode); }
        }
        return true;
    }
    
    /**
     * Removes an XMLParseTree, given an XMLParseTree reference directly.
     */
    public boolean remove(XMLParseTree subReference)
    {
        if (subElements == null)
        { return false; }
        // Vector.remove matches with equals(Object), which this class only overloads, so the child
        // is found by identity.
        return subElements.remove(subReference);
    }
    
    /**
     * Clears everything but attr; assign sets attr itself afterwards.
     */
    private void reset()
    {
        keyword = "";
        buffer = "";
        subElements = null;
        lineNumber = -1;
    }
    
    /**
     * Deletes all children of current node.
     */
    public void deleteChildren()
    {
        // Leaves an empty vector instead of null, so hasSubNodes still reports true.
        if (subElements != null)
        {
            subElements = new Vector<XMLParseTree>();
        }
    }

    public XMLParseTree getParseTreeValue(String tag)
    {
        // Returns the first child of the node at the path, which is where setParseTreeValue stores
        // its tree; attribute nodes count as children here.
        XMLParseTree subTree = getValue(tag);
        if (subTree != null && subTree.subElements != null)
        {
            return (XMLParseTree) subTree.subElements.elementAt(0);
        }
        return null;
    }
    
    public void setParseTreeValue(String tag, XMLParseTree pt)
    {
        XMLParseTree subTree = getValue(tag);
        if (subTree == null)
        {
            subTree = newParseTreeChain(tag);
        }
        // Earlier children of the target are dropped, and pt is deep-copied so later changes to pt
        // do not reach this tree.
        subTree.deleteChildren();
        subTree.addSubElement(new XMLParseTree(pt));
    }
    
    public void setIntValue(String tag, int value)
    {
        String valStr = Integer.toString(value);
        setValue(tag, valStr);
    }
    
    public int getIntValue(String tag, int def)
    {
        // def is used only when the tag is missing.
        int v = 0;
        try
        { 
            String result = getStringValue(tag);
            if (result == null)
                v = def;
            else
                v = Integer.parseInt(result);
        }
        catch (NumberFormatException e)
        {  }
        return v;
    }
    
    public void setFloatValue(String tag, float value)
    {
        // Float.toString gives forms such as 1.5 or 1.0E10, which Float.parseFloat reads back.
        String valStr = Float.toString(value);
        setValue(tag, valStr);
    }
    
    public float getFloatValue(String tag, float def)
    {
        float v = 0.0F;
        try
        { 
            String result = getStringValue(tag);
            if (result == null)
                v = def;
            else
                v = Float.parseFloat(result);
        }
        catch (NumberFormatException e)
        {  }
        return v;
    }
    
    public void setBooleanValue(String tag, boolean value)
    {
        setValue(tag, (value ? "true" : "false"));
    }
    
    public boolean getBooleanValue(String tag, boolean def)
    {
        String buffer = getStringValue(tag);
        if (buffer == null)
        { return def; }
        // Only the exact text true gives true; TRUE, 1 or yes all give false.
        boolean result = buffer.equals("true");
        return result;
    }
    
    public void setInt64Value(String tag, long value)
    {
        String valStr = Long.toString(value);
        setValue(tag, valStr);
    }
    
    public long getInt64Value(String tag, long def)
    {
        long v = 0;
        try
        { 
            String result = getStringValue(tag);
            if (result == null)
                v = def;
            else
                v = Long.parseLong(result);
        }
        catch (NumberFormatException e)
        {  }
        return v;
    }
    
    public void save(String fn) throws Exception
    {
        // Writes the indented form in display mode; any failure is rethrown as a plain Exception
        // carrying only the message.
        try
        {
            PrintWriter pw =
		new PrintWriter(new FileWriter(fn));
            prettyPrint(pw, "");
            pw.flush();
            pw.close();
        }
        catch (Exception e)
        { throw new Exception("Failed to save '" + fn + "'. " + e.getMessage()); }
    }
    
    public void open(String fn) throws Exception
    {
        FileReader fr = null;
        try
        {
            // Loads the first element of the file into this node, adding to any children it
            // already has.
            fr = new FileReader(fn);
            XMLScanner scanner = new XMLScanner(fr);
            load(scanner);
            fr.close();
        }
        catch (XMLException e)
        { 
            // Parse errors keep the scanner's line number in the message.
            String msg = "Failed to open '" + fn + "' for input. " + e.getMessage() + 
                         ". Line #: " + e.getLineNumber();
            throw new Exception(msg);
        }
        catch (Exception e)
        { throw new Exception("Failed to open '" + fn + "'. " + e.getMessage()); }
    }
    
    public boolean isAttribute()
    {
        return attr;
    }

    public void setAttribute(boolean attr)
    {
        this.attr = attr;
    }
    
    public boolean notequals(XMLParseTree other)
    {
        // Leaf nodes compare text; nodes with children compare only those children, pairwise and
        // in order. Keywords and the attr flag are not compared.
        if (subElements == null)
            return !buffer.equals(other.buffer);
        int len = subElements.size();
        if (other.subElements == null)
            return true;
        if (len != other.subElements.size())
            return true;
        for (int i = 0;i < len;i ++)
        {
            XMLParseTree myElement = (XMLParseTree) subElements.elementAt(i);
            XMLParseTree otherElement = (XMLParseTree) other.subElements.elementAt(i);
            if (myElement.notequals(otherElement))
                return true;
        }
        return false;
    }
    
    public boolean equals(XMLParseTree other)
    {
        // Overloads rather than overrides Object.equals, so collections and Vector.remove do not
        // use it.
        return !notequals(other);
    }
    
    public void trim()
    {
        // Trims the text of this node and every descendant in place, attribute values included.
        buffer = buffer.trim();
        if (subElements == null)
            return;
        int len = subElements.size();
        for (int i = 0;i < len;i ++)
        {
            XMLParseTree subel = (XMLParseTree) subElements.elementAt(i);
            subel.trim();
        }
    }
}
