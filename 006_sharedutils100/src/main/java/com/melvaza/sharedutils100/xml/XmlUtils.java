/*
 * Static helpers that parse bytes, strings or files into DOM Documents through one shared parser
 * setup, serialize an Element back to text, and read attributes, text content and the first child
 * element from a tree. Parsing always goes through parseDom, which builds a fresh non-validating
 * factory on each call. The one-argument elementToString uses DEFAULT_OUTPUT_FORMAT, a single
 * static format configured once when the class loads and shared by every caller.
 */
package com.melvaza.sharedutils100.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.traversal.DocumentTraversal;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtils {

    /**
     * Arguments are method, encoding and indenting, so default output is indented UTF-8 XML. This
     * object is shared and mutable, so changing it affects every caller of the one-argument
     * overload.
     */
    private final static OutputFormat DEFAULT_OUTPUT_FORMAT= new OutputFormat("xml", "utf-8", true);

    static {
        // Without the declaration, the result is only the element's markup, which suits embedding
        // it in other text.
        DEFAULT_OUTPUT_FORMAT.setOmitXMLDeclaration(true);
    }
     
    public static String elementToString(Element e) {
        return elementToString(e, DEFAULT_OUTPUT_FORMAT);
    }

    public static String elementToString(Element e, OutputFormat of) {
        // A null format falls back to the shared default rather than failing inside the
        // serializer.
        if (of == null) of = DEFAULT_OUTPUT_FORMAT;
        StringWriter writer = new StringWriter();
        XMLSerializer serializer= new XMLSerializer(writer,of);
        try {
            serializer.serialize(e);
        } catch (IOException ioex) {
            // An IOException is not propagated and yields null, so callers must check for null.
            return null;
        }
        return writer.toString();
    }
        
    public static Document byteArrayToDom(byte[] backupXML) throws SAXException, IOException, ParserConfigurationException {
        // A byte stream lets the parser detect the encoding from the document's declaration or
        // byte-order mark.
        InputSource dataSource= new InputSource(new ByteArrayInputStream(backupXML));
        return parseDom(dataSource);
    }

    public static Document stringToDom(String str) throws SAXException, IOException, ParserConfigurationException {
        InputSource dataSource= new InputSource(new StringReader(str));
        return parseDom(dataSource);
    }

    public static Document fileToDom(File f) throws SAXException, IOException, ParserConfigurationException {
        // FileReader decodes with the platform default charset, so an encoding declared inside the
        // file does not control how its bytes are read.
        InputSource dataSource= new InputSource(new FileReader(f));
        return parseDom(dataSource);
    }
    
    /**
     * @throws DOMException  NOT_SUPPORTED_ERR if impl doesn't have DocumentTraversal
     */
    public static DocumentTraversal createDocumentTraversal(Document doc) throws DOMException {
        if (doc instanceof DocumentTraversal)
            return (DocumentTraversal)doc;
        else
            throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Document doesn't implement DocumentTraversal");
    }

    
    public static Document parseDom(InputSource dataSource) throws SAXException, IOException, ParserConfigurationException {
        DocumentBuilderFactory builderFactory= DocumentBuilderFactory.newInstance();
        builderFactory.setValidating(false); 
        // This Apache-specific attribute stops the external DTD from being fetched even though
        // validation is off; a factory that does not recognise it throws IllegalArgumentException.
        builderFactory.setAttribute("http://apache.org/xml/features/nonvalidating/load-external-dtd",new Boolean(false));
        // do not resolve external entities
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Parameter entities are blocked too; a parser lacking either feature makes setFeature
        // throw ParserConfigurationException.
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder builder= builderFactory.newDocumentBuilder();
        return builder.parse(dataSource);
    }
    
    /**
     * Get contents of NamedNodeMap (usually element attributes) as a Map.
     */
    public static Map toMap(NamedNodeMap nnm) {
        Map toret = new HashMap();
        toMap(nnm, toret, true);
        return toret;
    }

    public static void toMap(NamedNodeMap nnm, Map map, boolean replace) {
        for (int i = 0; i < nnm.getLength(); i++) {
            Attr attr = (Attr) nnm.item(i);
            // With replace false, existing keys win: if the map holds id=a and the node has id=b,
            // id stays a.
            if (replace || !map.containsKey(attr.getName())) {
                map.put(attr.getName(), attr.getValue());
            }
        }
    }

    /**
     * Trims whitespaces
     */
    static public String getTextValue(Element elem) { return getTextValue(elem, true); }

    static public String getTextValue(Element elem, boolean doTrim) {
        String retval = null;
        // An element with no children returns null, not an empty string.
        if (elem.hasChildNodes()) {
            NodeList nl = elem.getChildNodes();
            StringBuffer valueBuffer = new StringBuffer("");
            for (int i = 0; i < nl.getLength(); i++) {
                Node n = nl.item(i);
                // Comment is itself a CharacterData, so it must be tested before the CharacterData
                // branch, or comment text would be appended.
                if (n instanceof ProcessingInstruction) {
                } else if (n instanceof Comment) {
                } else if (n instanceof CharacterData) {
                    valueBuffer.append(n.getNodeValue());
                } else {
                    // Collection stops at the first other node, such as a child element: for <a> x
                    // <b/> y</a> the trimmed result is "x".
                    break;
                }
            }
            retval = doTrim? valueBuffer.toString().trim() : valueBuffer.toString();
        }
        return retval;
    }

    static public Element getFirstChildElement(Element parent) {
        if (parent == null) return null;

        Node node= parent.getFirstChild();
        // If no child is an element, the loop ends with node null and the method returns null.
        for(; node!=null; node= node.getNextSibling()){
            if (node.getNodeType() == Node.ELEMENT_NODE) break;
        }
        return (Element) node;
    }

}
