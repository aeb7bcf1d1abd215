package com.melvaza.cssdk.common.xml;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * Different static helper methods which creates org.dom4j.Element from objects and back to a plain String.
 * 
 * <pre>
 * Set allowedObject = resultFromDataManager;
 * Element requestRepElement = toElement(&quot;RequestResult&quot;, allowedObject);
 * logger.debug(toString(requestRepElement));
 * </pre>
 * 
 * @see com.melvaza.cssdk.common.xml.Elementable
 * @see org.dom4j.Element
 * 
 */
public final class ElementableUtils {

    private static final Log LOGGER = LogFactory.getLog(ElementableUtils.class); // NOPMD

    /**
     * By calling toElement( String clientVariableName, Map toElementOptions ) pass the option true to the child object
     * calling the object toELement recursively.
     * 
     */
    public static final Map OPTIONS_RECURSIVE_ALL;

    /**
     * By calling toElement( String clientVariableName, Map toElementOptions ) pass the option False to the child object
     * calling the object toELement recursively.
     * 
     */
    public static final Map OPTIONS_NOT_RECURSIVE;

    public static final OutputFormat COMPAT_FORMAT = OutputFormat.createCompactFormat();
    public static final OutputFormat PRETTY_FORMAT = OutputFormat.createPrettyPrint();
    /**
     * DEFAULT_FORMAT is the same instance as PRETTY_FORMAT, so any change made to one through
     * these public fields is seen by every caller of both.
     */
    public static final OutputFormat DEFAULT_FORMAT = PRETTY_FORMAT;

    static {

        // Each options map is built in a local HashMap and then wrapped read-only, so callers
        // sharing these constants cannot change the "recursive-all" flag for others.
        Map h = new HashMap();
        h.put("recursive-all", new Boolean(true));
        OPTIONS_RECURSIVE_ALL = Collections.unmodifiableMap(h);

        h = new HashMap();
        h.put("recursive-all", new Boolean(false));
        OPTIONS_NOT_RECURSIVE = Collections.unmodifiableMap(h);
    }

    static {
        // Setting the encoding here changes the shared OutputFormat objects, so DEFAULT_FORMAT,
        // which is the same object as PRETTY_FORMAT, also writes UTF-8.
        PRETTY_FORMAT.setEncoding("UTF-8");
        COMPAT_FORMAT.setEncoding("UTF-8");
    }

    /**
     * this class is static
     */
    private ElementableUtils() {
    }

    /**
     * <p>
     * Give the name for the element returned. It can include ":" characters for namespaces. The method doesn't add a
     * class attribute.
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @return an empty Element.
     */
    public static Element newElement(String elementName) {
        return DocumentHelper.createElement(elementName);
    }

    /**
     * <p>
     * Add an attribute "class" with value obj.getClass().getName() to the element e.
     * </p>
     * 
     * @param e
     *            the element.
     * @param obj
     *            the object for adding the class name.
     */
    public static void addClassAttribute(Element e, Object obj) {
        // Either argument being null makes this a no-op, so callers may pass unchecked values.
        if (e != null && obj != null) {
            e.addAttribute("class", obj.getClass().getName());
        }
    }

    /**
     * <p>
     * Returns a empty Element plus an attribute class with the class name of the given object.
     * </p>
     * 
     * @param obj
     *            the object for taking the class name. (Attribute class = obj.getClass().getName();)
     * @return an Element with the object's name and class name as attribute.
     */
    public static Element newElement(Object obj) {
        Element e;
        if (obj != null) {
            // The simple class name is the element name, so anonymous classes, whose simple name
            // is empty, and array types, whose simple name ends in "[]", give names that are not
            // valid XML.
            e = newElement(obj.getClass().getSimpleName());
            addClassAttribute(e, obj);
        } else {
            e = newElement("null");
        }
        return e;
    }

    /**
     * <p>
     * Returns a empty Element plus an attribute class with the class name of the given object.
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param obj
     *            the object for taking the class name. (Attribute class = obj.getClass().getName();)
     * @return an Element with the given name and class name as attribute.
     */
    public static Element newElement(String elementName, Object obj) {
        Element e;
        if (obj != null) {
            e = newElement(elementName);
            addClassAttribute(e, obj);
        } else {
            // A null object ignores elementName and returns an element named "null", so callers
            // cannot rely on the requested name being kept.
            e = newElement("null");
        }
        return e;
    }

    /**
     * <p>
     * Returns a XML Element representing a Cookie.
     * </p>
     * 
     * <p>
     * In case one of the values is null, the String 'null' will be put there instead.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>&quot;class&quot; containing java class of the cookie
     * <li>Name &lt;String&gt;<br>
     * <li>Value &lt;String&gt;<br>
     * <li>Path &lt;String&gt;<br>
     * <li>Domain &lt;String&gt;<br>
     * <li>Comment &lt;String&gt;<br>
     * <li>MaxAge &lt;String&gt;<br>
     * <li>Version &lt;String&gt;<br>
     * <li>Secure &lt;String&gt;<br>
     * </ul>
     * </p>
     * 
     * <p>
     * <i> NOTE: You need to look at the past transaction (the one which created the cookie) to understand the
     * attributes. </i>
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param c
     *            the cookie to be converted to a XML Element.
     * @return Method returns a Element representing the Cookie, if c is null will return a empty Element.
     */
    public static Element toElement(String elementName, Cookie c) {
        Element element = newElement(elementName);
        if (c != null) {
            // The class attribute is added only for a non-null cookie, so a null cookie yields a
            // bare element with no attribute and no children.
            element.addAttribute("class", c.getClass().getName());
            element.addElement("Name").addText(null != c.getName() ? c.getName() : "null");
            element.addElement("Value").addText(null != c.getValue() ? c.getValue() : "null");
            element.addElement("Path").addText(null != c.getPath() ? c.getPath() : "null");
            element.addElement("Domain").addText(null != c.getDomain() ? c.getDomain() : "null");
            element.addElement("Comment").addText(null != c.getComment() ? c.getComment() : "null");
            // MaxAge and Version are ints and are written as is, so a negative MaxAge appears as a
            // negative number in the text.
            element.addElement("MaxAge").addText(Integer.toString(c.getMaxAge()));
            element.addElement("Version").addText(Integer.toString(c.getVersion()));
            element.addElement("Secure").addText(Boolean.toString(c.getSecure()));
        }
        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing the list which the iterator iterates on each object inside the iterator will
     * be added as child to the root instance.
     * </p>
     * <p>
     * If an object is an instance of Elementable then its method toElement(String itemName) is called and the
     * product is added as child node to root.
     * </p>
     * <p>
     * If an object is of other type then we add its Class name (as "class" attribute) and the result of the toString()
     * method (as CDATA Text) in a element inside the root node.
     * </p>
     * <p>
     * If an object is null the text &quot;null&quot; is added in an element <br>
     * <br>
     * <br>
     * Example simple object: <br>
     * <br>
     * 
     * <pre>
     * &lt;Iterator&gt;
     * 		&lt;Item class=&quot;java.util.Collections$1&quot;&gt;
     * 			&lt;![CDATA[Collection]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item class=&quot;java.lang.String&quot;&gt;
     * 			&lt;![CDATA[hola]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item&gt;null&lt;/Item&gt;
     * &lt;/Iterator&gt;
     * </pre>
     * 
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param it
     *            the iterator to be converted to a XML Element.
     * @param itemName
     *            elements name where to store the item.
     * @return Method returns an Element representing the iterators stack information. If the iterator is null, the
     *         returned root Element will not have children.
     */
    public static Element toElement(String elementName, Iterator it, String itemName) {
        Element element = newElement(elementName);
        if (it != null) {
            // The iterator is used up by this call and cannot be iterated again afterwards.
            while (it.hasNext()) {
                Object obj = it.next();
                if (null != obj) {
                    // Elementable items supply their own element, built with itemName, and it is
                    // added as a child of the root; any other non-null item becomes an itemName
                    // element with its class and its toString as CDATA.
                    if (obj instanceof Elementable) {
                        Element childEle = ((Elementable) obj).toElement(itemName);
                        element.add(childEle);
                    } else {
                        Element item = element.addElement(itemName);
                        item.addAttribute("class", obj.getClass().getName());
                        item.addCDATA(obj.toString());
                    }
                } else {
                    // A null item still takes a slot as an itemName element with the text "null",
                    // so the child count always equals the number of items the iterator returned.
                    Element item = element.addElement(itemName);
                    item.addText("null");
                }
            }
        }
        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing the list which the iterator iterates on each object inside the iterator will
     * be added as child to the instance.
     * </p>
     * <p>
     * If an object is an instance of Elementable then its method toElement(String itemName) is called with
     * &quot;Item&quot; and the product is added as child node to root.
     * </p>
     * <p>
     * If an object is of other type then we add its Class name (as "class" attribute) and the result of the toString()
     * method (as CDATA Text) in a element inside the root node.
     * </p>
     * <p>
     * If an object is null the text &quot;null&quot; is added in an element <br>
     * <br>
     * <br>
     * Example simple object: <br>
     * <br>
     * 
     * <pre>
     * &lt;Iterator&gt;
     * 		&lt;Item class=&quot;java.util.Collections$1&quot;&gt;
     * 			&lt;![CDATA[Collection]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item class=&quot;java.lang.String&quot;&gt;
     * 			&lt;![CDATA[hola]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item&gt;null&lt;/Item&gt;
     * &lt;/Iterator&gt;
     * </pre>
     * 
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param it
     *            the iterator to be converted to a XML Element.
     * @return Method returns an Element representing the iterators stack information. If the iterator is null, the
     *         returned root Element will not have children.
     */
    public static Element toElement(String elementName, Iterator it) {
        return toElement(elementName, it, "Item");
    }

    /**
     * <p>
     * Returns a XML Element representing the list which the enumeration enumerates on each object inside the enumeration
     * will be added as child to the root instance.
     * </p>
     * <p>
     * If an object is an instance of Elementable then its method toElement(String itemName) is called and the
     * product is added as child node to root.
     * </p>
     * <p>
     * If an object is of other type then we add its Class name (as "class" attribute) and the result of the toString()
     * method (as CDATA Text) in a element inside the root node.
     * </p>
     * <p>
     * If an object is null the text &quot;null&quot; is added in an element <br>
     * <br>
     * <br>
     * Example simple object: <br>
     * <br>
     * 
     * <pre>
     * &lt;Enumeration&gt;
     * 		&lt;Item class=&quot;java.util.Collections$1&quot;&gt;
     * 			&lt;![CDATA[Collection]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item class=&quot;java.lang.String&quot;&gt;
     * 			&lt;![CDATA[hola]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item&gt;null&lt;/Item&gt;
     * &lt;/Enumeration&gt;
     * </pre>
     * 
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param enumeration
     *            the enumeration to be converted to a XML Element.
     * @param itemName
     *            elements name where to store the item.
     * @return Method returns an Element representing the enumerations stack information. If the enumeration is null,
     *         the returned root Element will not have children.
     */
    public static Element toElement(String elementName, Enumeration enumeration, String itemName) {
        Element element = newElement(elementName);
        if (enumeration != null) {
            // The enumeration is consumed here in the same way as the iterator overload, with the
            // same handling of Elementable, plain and null items.
            while (enumeration.hasMoreElements()) {
                Object obj = enumeration.nextElement();
                if (null != obj) {
                    if (obj instanceof Elementable) {
                        Element childEle = ((Elementable) obj).toElement(itemName);
                        element.add(childEle);
                    } else {
                        Element item = element.addElement(itemName);
                        item.addAttribute("class", obj.getClass().getName());
                        item.addCDATA(obj.toString());
                    }
                } else {
                    Element item = element.addElement(itemName);
                    item.addText("null");
                }
            }
        }
        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing the list which the enumeration enumerates on each object inside the enumeration
     * will be added as child to the instance.
     * </p>
     * <p>
     * If an object is an instance of Elementable then its method toElement(String itemName) is called with
     * &quot;Item&quot; and the product is added as child node to root.
     * </p>
     * <p>
     * If an object is of other type then we add its Class name (as "class" attribute) and the result of the toString()
     * method (as CDATA Text) in a element inside the root node.
     * </p>
     * <p>
     * If an object is null the text &quot;null&quot; is added in an element <br>
     * <br>
     * <br>
     * Example simple object: <br>
     * <br>
     * 
     * <pre>
     * &lt;Enumeration&gt;
     * 		&lt;Item class=&quot;java.util.Collections$1&quot;&gt;
     * 			&lt;![CDATA[Collection]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item class=&quot;java.lang.String&quot;&gt;
     * 			&lt;![CDATA[hola]]&gt;
     * 		&lt;/Item&gt;
     * 		&lt;Item&gt;null&lt;/Item&gt;
     * &lt;/Enumeration&gt;
     * </pre>
     * 
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param enumeration
     *            the enumeration to be converted to a XML Element.
     * @return Method returns an Element representing the enumerations stack information. If the enumeration is null,
     *         the returned root Element will not have children.
     */
    public static Element toElement(String elementName, Enumeration enumeration) {
        return toElement(elementName, enumeration, "Item");
    }

    /**
     * <p>
     * Returns a XML Element representing a Map For each object of the map keyset there will a new element "Entry"
     * added to root
     * </p>
     * <p>
     * The following attributes are added to the root element:
     * <ul>
     * <li>class &lt;String&gt;
     * </ul>
     * </p>
     * <p>
     * The following children are added to each Entry:
     * <ul>
     * <li>Key is the key of the element, and has a "class" attribute. (it may be String, Integer,...)
     * <li>Value is the value of the map for the key above, and has a "class" attribute.
     * </ul>
     * </p>
     * <p>
     * Note: An entry whose key is an empty String gets no Value, the Method will go further handling the rest of the
     * elements in the map.
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param map
     *            The map with nodes to be converted to a XML Element.
     * @return Method returns a Element representing the Map, if the Map is null will return a empty Element.
     */
    public static Element toElement(String elementName, Map map) {
        Element element = newElement(elementName);
        if (map == null) {
            return element;
        }

        element.addAttribute("class", map.getClass().getName());
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            // The value is looked up per key, so a map whose contents change during iteration may
            // throw from the key iterator.
            Object value = map.get(key);
            Element eEntry = element.addElement("Entry");
            Element eKey = eEntry.addElement("Key");
            // A null key, allowed by HashMap, would throw a NullPointerException here, so this
            // method assumes every key is non-null.
            eKey.addAttribute("class", key.getClass().getName());
            String keyString = key.toString();
            // A key whose toString is empty gets an Entry with only a class-bearing Key and no
            // Value child at all; for example a map {"" -> "x", "a" -> "b"} yields one Entry
            // without Value and one with Key "a" and Value "b".
            if (keyString.length() > 0) {
                eKey.addCDATA(keyString);
                Element eValue = eEntry.addElement("Value");
                // A null value leaves an empty Value element with no class attribute, which is how
                // readers tell null apart from an empty string value (class present, no CDATA).
                if (value != null) {
                    if (value instanceof Elementable) {
                        // Elementable values are rendered with their own no-argument toElement, so
                        // the child element name is whatever that implementation chooses, not
                        // "Value".
                        Element ele = ((Elementable) value).toElement();
                        eValue.add(ele);
                    } else {
                        eValue.addAttribute("class", value.getClass().getName());
                        String valueString = null != value ? value.toString() : "null";
                        if (valueString.length() > 0) {
                            eValue.addCDATA(valueString);
                        }
                    }
                }
            }
        }
        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing the passed date.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>&quot;class&quot; containing java class of the date
     * <li>month &lt;int&gt; attribute, in the range of 1-12
     * <li>dayofMonth &lt;int&gt; attribute, in the range of (1-28, 1-29, 1-30, 1-31)
     * <li>dayofWeek &lt;int&gt; attribute, in the range of 1-7 (Monday=1, Sunday=7)
     * <li>year &lt;int&gt; atribute
     * <li>hour &lt;int&gt; attribute, in the range 0-23
     * <li>minute &lt;int&gt; in the range of 0-59
     * <li>second &lt;int&gt; in the range of 0-59
     * <li>time &lt;long&gt; the Date as a long in MSec.
     * </ul>
     * </p>
     * 
     * <p>
     * And as text in :
     * <ul>
     * <li>java.util.Date.toString format
     * </ul>
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param date
     *            the date.
     * @return a element with all the attributes and the text set.
     */
    public static Element toElement(String elementName, Date date) {
        Element element = newElement(elementName);

        if (date == null) {
            return element;
        }

        element.addAttribute("class", date.getClass().getName());

        // The calendar uses the JVM default time zone and locale, so every attribute except "time"
        // depends on the server settings, while "time" is the raw epoch milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Calendar months are 0 based
        int month = cal.get(Calendar.MONTH);
        // Calendar.MONTH is 0 for January, so adding one gives the 1 to 12 range; for example
        // December is 11 and is written as 12.
        month++;
        // Calendar.DAY_OF_WEEK == 1 is sunday, we want Monday=1,Sunday=7
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7; Sunday becomes 1 + 6 = 7 and every other
        // day moves down by one, so Monday (2) becomes 1 and Saturday (7) becomes 6.
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek += 6;
        } else {
            dayOfWeek--;
        }

        element.addAttribute("month", Integer.toString(month));
        // The attribute is written as "dayOfMonth" and "dayOfWeek", with a capital O, so readers
        // must use that spelling rather than the one in the method description.
        element.addAttribute("dayOfMonth", Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
        element.addAttribute("dayOfWeek", Integer.toString(dayOfWeek));
        element.addAttribute("year", Integer.toString(cal.get(Calendar.YEAR)));
        element.addAttribute("hour", Integer.toString(cal.get(Calendar.HOUR_OF_DAY)));
        element.addAttribute("minute", Integer.toString(cal.get(Calendar.MINUTE)));
        element.addAttribute("second", Integer.toString(cal.get(Calendar.SECOND)));
        element.addAttribute("time", Long.toString(date.getTime()));

        // The text is Date.toString, which also uses the default time zone, so it matches the
        // attributes above but not necessarily another server's output.
        element.setText(date.toString());

        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing a HttpSession.
     * </p>
     * 
     * <p>
     * In case one of the values is null, the String 'null' will be put there instead.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>&quot;class&quot; containing java class of the session
     * <li>ServletContext: with the content of the servlet context.
     * <li>Attribute:<br>
     * <blockquote> Name &lt;String&gt;<br>
     * Value &lt;Object&gt;<br>
     * </blockquote>
     * <li>CreationTime &lt;long&gt;<br>
     * <li>LastAccessedTime &lt;long&gt;<br>
     * <li>MaxInactiveInterval &lt;int&gt;<br>
     * <li>Id &lt;String&gt;<br>
     * </ul>
     * </p>
     * 
     * <p>
     * <i> NOTE: You need to look at the past transaction (the one which created the request) to understand the
     * attributes. </i>
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param hs
     *            the http session.
     * @return Method returns a Element representing the HttpSession, if hs is null will return a empty Element.
     */
    public static Element toElement(String elementName, HttpSession hs) {
        Element element = newElement(elementName);

        if (hs == null) {
            return element;
        }

        element.addAttribute("class", hs.getClass().getName());

        // for each attribute we create a element pair
        for (Enumeration enu = hs.getAttributeNames(); enu.hasMoreElements();) {
            // Attribute names are cast to String, which the servlet API guarantees for session,
            // context and request attribute names.
            String name = (String) enu.nextElement();
            Object value = hs.getAttribute(name);
            Element eAttr = element.addElement("Attribute");

            // Name
            eAttr.addElement("Name").addText(name);

            // Value
            Element eValue = eAttr.addElement("Value");
            if (value != null) {
                if (value instanceof Elementable) {
                    Element ele = ((Elementable) value).toElement();
                    eValue.add(ele);
                } else {
                    eValue.addAttribute("class", value.getClass().getName());
                    String valueString = null != value ? value.toString() : "null";
                    if (valueString.length() > 0) {
                        eValue.addCDATA(valueString);
                    }
                }
            }
        }

        element.addElement("CreationTime").addText(Long.toString(hs.getCreationTime()));
        element.addElement("LastAccessedTime").addText(Long.toString(hs.getLastAccessedTime()));
        // MaxInactiveInterval is an int widened to long only for formatting, so the text is the
        // same as the int value; a negative value is written as is.
        element.addElement("MaxInactiveInterval").addText(Long.toString(hs.getMaxInactiveInterval()));
        element.addElement("Id").addText(null != hs.getId() ? hs.getId() : "null");

        // servlet nodes
        element.add(toElement("ServletContext", hs.getServletContext()));

        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing a ServletContext.
     * </p>
     * 
     * <p>
     * In case of one of the values is null, the String 'null' will be put there instead.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>&quot;class&quot; containing java class of the servlet context
     * <li>Attribute:<br>
     * <blockquote> Name &lt;String&gt;<br>
     * Value &lt;Object&gt;<br>
     * </blockquote>
     * <li>InitParameter:<br>
     * <blockquote> Name &lt;String&gt;<br>
     * Value &lt;Object&gt;<br>
     * </blockquote>
     * 
     * 
     * <li>MajorVersion &lt;int&gt;<br>
     * <li>MinorVersion &lt;int&gt;<br>
     * <li>ServerInfo &lt;String&gt;<br>
     * <li>ServletContextName &lt;String&gt;<br>
     * </ul>
     * </p>
     * 
     * <p>
     * NOTE: You need to look at the past transaction (the one which created the request) to understand the attributes.
     * </p>
     * 
     * @param elementName
     *            the root element name
     * @param sc
     *            the servlet context.
     * @return Method returns a Element representing the ServletContext, if sc is null will return a empty Element.
     */
    public static Element toElement(String elementName, ServletContext sc) {
        Element element = newElement(elementName);
        if (sc == null) {
            return element;
        }

        element.addAttribute("class", sc.getClass().getName());

        // for each attribute we create a element pair
        for (Enumeration enu = sc.getAttributeNames(); enu.hasMoreElements();) {
            String name = (String) enu.nextElement();
            Object value = sc.getAttribute(name);
            Element eAttr = element.addElement("Attribute");

            // Name
            eAttr.addElement("Name").addText(name);

            // Value
            Element eValue = eAttr.addElement("Value");
            if (value != null) {
                if (value instanceof Elementable) {
                    Element ele = ((Elementable) value).toElement();
                    eValue.add(ele);
                } else {
                    eValue.addAttribute("class", value.getClass().getName());
                    String valueString = null != value ? value.toString() : "null";
                    if (valueString.length() > 0) {
                        eValue.addCDATA(valueString);
                    }
                }
            }
        }

        // Init parameters
        for (Enumeration enu = sc.getInitParameterNames(); enu.hasMoreElements();) {
            String name = (String) enu.nextElement();
            String value = sc.getInitParameter(name);
            Element e = element.addElement("InitParameter");

            // Name
            e.addElement("Name").addText(name);

            // Value
            e.addElement("Value").addText(value);
        }

        // string and numbers
        element.addElement("MajorVersion").addText(Integer.toString(sc.getMajorVersion()));
        element.addElement("MinorVersion").addText(Integer.toString(sc.getMinorVersion()));
        element.addElement("ServerInfo").addText(null != sc.getServerInfo() ? sc.getServerInfo() : "null");
        element.addElement("ServletContextName").addText(
                                                         null != sc.getServletContextName() ? sc.getServletContextName()
                                                                                           : "null");

        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing a HttpServletRequest.
     * </p>
     * 
     * <p>
     * In case of one of the values is null, the String 'null' will be put there instead.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>&quot;class&quot; containing java class of the servlet request
     * <li>Attribute:<br>
     * <blockquote> Name &lt;String&gt;<br>
     * Value &lt;Object&gt;<br>
     * </blockquote>
     * <li>AuthType &lt;String&gt;<br>
     * <li>CharacterEncoding &lt;String&gt;<br>
     * <li>ContentLength &lt;int&gt;<br>
     * <li>ContentType &lt;String&gt;<br>
     * <li>ContextPath &lt;String&gt;<br>
     * <li>PathInfo &lt;String&gt;<br>
     * <li>PathTranslated &lt;String&gt;<br>
     * <li>QueryString &lt;String&gt;<br>
     * <li>RemoteAddr &lt;String&gt;<br>
     * <li>RemoteHost &lt;String&gt;<br>
     * <li>RemoteUser &lt;String&gt;<br>
     * <li>RequestedSessionId &lt;String&gt;<br>
     * <li>RequestURI &lt;String&gt;<br>
     * <li>Scheme &lt;String&gt;<br>
     * <li>ServerName &lt;String&gt;<br>
     * <li>ServerPort &lt;String&gt;<br>
     * <li>ServletPath &lt;String&gt;
     * </ul>
     * </p>
     * 
     * <p>
     * NOTE: You need to look at the past transaction (the one which created the request) to understand the attributes.
     * </p>
     * 
     * @param elementName
     *            the root element name
     * @param sr
     *            the servlet request
     * @return Method returns a Element representing the servlet request, if sr is null will return a empty Element.
     */
    public static Element toElement(String elementName, HttpServletRequest sr) {
        Element element = newElement(elementName);
        if (sr == null) {
            return element;
        }

        element.addAttribute("class", sr.getClass().getName());

        // for each attribute we create a element pair
        for (Enumeration enu = sr.getAttributeNames(); enu.hasMoreElements();) {
            String name = (String) enu.nextElement();
            Object value = sr.getAttribute(name);
            Element eAttr = element.addElement("Attribute");

            // Name
            eAttr.addElement("Name").addText(name);

            // Value
            Element eValue = eAttr.addElement("Value");
            if (value != null) {
                if (value instanceof Elementable) {
                    Element ele = ((Elementable) value).toElement();
                    eValue.add(ele);
                } else {
                    eValue.addAttribute("class", value.getClass().getName());
                    String valueString = null != value ? value.toString() : "null";
                    if (valueString.length() > 0) {
                        eValue.addCDATA(valueString);
                    }
                }
            }
        }

        // Fixed request fields are written after all attributes, and each null string is replaced
        // by the literal "null", so "null" in the output cannot be told apart from a real value
        // "null".
        element.addElement("Method").addText(null != sr.getMethod() ? sr.getMethod() : "null");
        element.addElement("Protocol").addText(null != sr.getProtocol() ? sr.getProtocol() : "null");
        // The query string is written as CDATA because it commonly holds '&' and '<'; both a null
        // and an empty query string are written as the text "null".
        element.addElement("QueryString").addCDATA(null != sr.getQueryString() && sr.getQueryString().length() > 0 ? sr.getQueryString()
                                                                                                                 : "null");
        element.addElement("IsSecure").addText(Boolean.toString(sr.isSecure()));
        element.addElement("ContentLength").addText(Integer.toString(sr.getContentLength()));
        element.addElement("AuthType").addText(null != sr.getAuthType() ? sr.getAuthType() : "null");
        element.addElement("CharacterEncoding").addText(null != sr.getCharacterEncoding() ? sr.getCharacterEncoding()
                                                                                         : "null");
        element.addElement("ContentType").addText(null != sr.getContentType() ? sr.getContentType() : "null");
        element.addElement("ContextPath").addText(null != sr.getContextPath() ? sr.getContextPath() : "null");
        element.addElement("PathInfo").addText(null != sr.getPathInfo() ? sr.getPathInfo() : "null");
        element.addElement("PathTranslated").addText(null != sr.getPathTranslated() ? sr.getPathTranslated() : "null");
        element.addElement("RemoteAddr").addText(null != sr.getRemoteAddr() ? sr.getRemoteAddr() : "null");
        element.addElement("RemoteHost").addText(null != sr.getRemoteHost() ? sr.getRemoteHost() : "null");
        element.addElement("RemoteUser").addText(null != sr.getRemoteUser() ? sr.getRemoteUser() : "null");
        element.addElement("RequestedSessionId").addText(null != sr.getRequestedSessionId() ? sr.getRequestedSessionId()
                                                                                           : "null");
        element.addElement("RequestURI").addText(null != sr.getRequestURI() ? sr.getRequestURI() : "null");
        element.addElement("Scheme").addText(null != sr.getScheme() ? sr.getScheme() : "null");
        element.addElement("ServerName").addText(null != sr.getServerName() ? sr.getServerName() : "null");
        element.addElement("ServletPath").addText(null != sr.getServletPath() ? sr.getServletPath() : "null");
        element.addElement("ServerPort").addText(Integer.toString(sr.getServerPort()));

        element.addElement("IsRequestedSessionIdValid").addText(Boolean.toString(sr.isRequestedSessionIdValid()));
        element.addElement("IsRequestedSessionIdFromCookie").addText(Boolean.toString(sr.isRequestedSessionIdFromCookie()));
        element.addElement("IsRequestedSessionIdFromURL").addText(Boolean.toString(sr.isRequestedSessionIdFromURL()));

        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing a HttpServletResponse.
     * </p>
     * 
     * <p>
     * In case of one of the values is null, the String 'null' will be put there instead.
     * </p>
     * 
     * <p>
     * The following attributes are added:<br>
     * " class" with value containing java class of the servlet response.<br>
     * CharacterEncoding &lt;String&gt;<br>
     * Locale &lt;String&gt;<br>
     * BufferSize &lt;int&gt;<br>
     * IsCommited &lt;boolean&gt;
     * </p>
     * 
     * <p>
     * NOTE: You need to look at the past transaction (the one which created the attributes) to understand them.
     * </p>
     * 
     * @param elementName
     *            the root element name
     * @param sr
     *            the servlet response
     * @return Method returns a Element representing the servlet response, if sr is null will return a empty Element.
     */
    public static Element toElement(String elementName, HttpServletResponse sr) {
        Element element = newElement(elementName);
        if (sr == null) {
            return element;
        }

        element.addAttribute("class", sr.getClass().getName());

        // string and numbers
        element.addElement("CharacterEncoding").addText(null != sr.getCharacterEncoding() ? sr.getCharacterEncoding()
                                                                                         : "null");
        // The locale is written through its toString form, for example "en_US", or "null" when
        // absent.
        element.addElement("Locale").addText(null != sr.getLocale() ? sr.getLocale().toString() : "null");
        element.addElement("BufferSize").addText(Integer.toString(sr.getBufferSize()));
        element.addElement("IsCommited").addText(Boolean.toString(sr.isCommitted()));

        return element;
    }

    /**
     * <p>
     * Returns a XML Element representing a Exception/Throwable/error.
     * </p>
     * 
     * <p>
     * The following attributes are added:
     * <ul>
     * <li>'class' containing java class of the Exception/Throwable/error
     * <li>Message &lt;String&gt; containing getLocalizedMessage()
     * <li>StackTrace with Message messages for each stack trace element.
     * <li>Cause &lt;Throwable&gt; (optional in case there is one in the Exception)
     * </ul>
     * </p>
     * 
     * @param elementName
     *            the root element name.
     * @param throwable
     *            the exception or subclass.
     * @return Method returns a Element representing the Exception/Throwable/error.
     */
    public static Element toElement(String elementName, Throwable throwable) {
        Element element = newElement(elementName);
        if (throwable == null) {
            return element;
        }

        element.addAttribute("class", throwable.getClass().getName());
        String message = throwable.getLocalizedMessage();
        // A null message is written as an empty Message element, not the string "null" used
        // elsewhere, and a present message is trimmed.
        element.addElement("Message").setText(null != message ? message.trim() : "");

        // stack trace
        Element stackTrace = element.addElement("StackTrace");
        StackTraceElement[] elements = throwable.getStackTrace();
        // Each stack frame becomes its own "Message" child of StackTrace, in the order
        // getStackTrace returns them, innermost call first.
        for (int i = 0; i < elements.length; i++) {
            stackTrace.addElement("Message").setText(elements[i].toString());
        }

        // add the child cause, is there is one
        Throwable cause = throwable.getCause();
        if (cause != null) {
            // Causes are rendered recursively as nested "Cause" elements; a throwable whose cause
            // chain loops back on itself would recurse without end.
            element.add(toElement("Cause", cause));
        }

        return element;

    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. The {@link OutputFormat} used will be
     * {@link #DEFAULT_FORMAT} which is {@link #PRETTY_FORMAT}.
     * </p>
     * 
     * @param ele
     *            the dom4j. If ele is null it will return "<null/>".
     * @return the {@link String}.
     */
    public static String toString(Element ele) {
        return toString(ele, DEFAULT_FORMAT);
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. A new pretty print
     * {@link OutputFormat} with the given encoding is used.
     * </p>
     * 
     * @param ele
     *            the dom4j. If ele is null it will return "<null/>".
     * @param encoding
     *            The xml encoding to use.
     * @return the {@link String}.
     */
    public static String toString(Element ele, String encoding) {
        // A new pretty-print format is built on each call so that the given encoding does not
        // change the shared PRETTY_FORMAT.
        final OutputFormat format = OutputFormat.createPrettyPrint();
        format.setEncoding(encoding);
        return toString(ele, format);
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. The {@link OutputFormat} used will be
     * the given one.
     * </p>
     * 
     * @param ele
     *            the dom4j. If ele is null it will return "<null/>".
     * @param format
     *            The {@link OutputFormat} to be used.
     * @return the {@link String}.
     */
    public static String toString(Element ele, OutputFormat format) {

        if (ele == null) {
            // A null element is rendered as the literal text "<null/>" rather than throwing, which
            // matches the element named "null" that newElement produces for a null object.
            return "<null/>";
        }
        Writer out = null;
        XMLWriter writer = null;
        // create a StringWriter and XMLWriter, dump to String
        String xml = null;
        try {
            out = new StringWriter();
            writer = new XMLWriter(out, format);
            writer.write(ele);
            writer.flush();
            // The string is taken only after flush, because XMLWriter may buffer output and the
            // StringWriter would otherwise hold an incomplete document.
            xml = out.toString();
        } catch (IOException ioex) {
            // The IOException is rethrown unchecked, so callers see a RuntimeException carrying
            // the original as its cause, and the message text is appended straight after the fixed
            // prefix with no separator.
            throw new RuntimeException("Error when constructing XML string." + ioex.getMessage(), ioex);
        } finally {
            // The XMLWriter is closed before the StringWriter it wraps, and both closes swallow
            // failures, so a close error never hides the exception thrown from the try block or
            // the string already built.
            closeQuietly(writer);
            IOUtils.closeQuietly(out);
        }
        return xml;
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element } using if the xml must contain
     * indentation or not.
     * </p>
     * 
     * @param ele
     *            the dom4j. If ele is null it will return "<null/>".
     * @param compactXml
     *            if true, the xml {@link String} returned won't have indentation, otherwise will be pretty printed.
     * @return the {@link String}.
     */
    public static String toString(Element ele, boolean compactXml) {
        // Compact output uses COMPAT_FORMAT, which despite its name is the compact format with
        // UTF-8 encoding.
        return compactXml ? toString(ele, COMPAT_FORMAT) : toString(ele, PRETTY_FORMAT);
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. The {@link OutputFormat} used will be
     * {@link #DEFAULT_FORMAT} which is {@link #PRETTY_FORMAT} and the resulting xml {@link String} will be pretty
     * printed. The element is taken from {@link Elementable#toElement()}.
     * </p>
     * 
     * @param elementable
     *            The object from which it will be retrieved an {@link Element}.
     * @return the xml {@link String}.
     */
    public static String toString(Elementable elementable) {
        // A null elementable throws a NullPointerException here; only a null Element is turned
        // into "<null/>".
        return toString(elementable.toElement());
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. The {@link OutputFormat} used will be
     * {@link #DEFAULT_FORMAT} which is {@link #PRETTY_FORMAT} and the resulting xml {@link String} will be pretty
     * printed.
     * </p>
     * 
     * @param elementable
     *            The object from which it will be retrieved an {@link Element}.
     * @param elementName
     *            The new xml root element name, passing null will make this argument to be the java class of the object
     *            passed within the elementable parameter.
     * @return the xml {@link String}.
     */
    public static String toString(Elementable elementable, String elementName) {
        return toString(elementable.toElement(elementName));
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }.
     * </p>
     * 
     * @param elementable
     *            The object from which it will be retrieved an {@link Element}.
     * @param elementName
     *            The new xml root element name, passing null will make this argument to be the java class of the object
     *            passed within the elementable parameter.
     * @param toElementOptions
     *            As defined in {@link Elementable#toElement(String, Map)}.
     * @param format
     *            {@link OutputFormat} used.
     * @return the xml {@link String}.
     */
    public static String toString(Elementable elementable, String elementName, Map toElementOptions,
                                  OutputFormat format) {
        return toString(elementable.toElement(elementName, toElementOptions), format);
    }

    /**
     * <p>
     * Returns the correspondent xml {@link String} of a dom4j {@link Element }. The resulting xml {@link String} could
     * have indentation or not.
     * </p>
     * 
     * @param elementable
     *            The object from which it will be retrieved an {@link Element}.
     * @param elementName
     *            The new xml root element name, passing null will make this argument to be the java class of the object
     *            passed within the elementable parameter.
     * @param recursiveAll
     *            True if all the nodes belonging to the toElement are those retrieved in depth with recursive calls, or
     *            false if only the nodes to the first level are retrieved (all the children's nodes means we have to
     *            call the method getChildren or getChild of the passed {@link Elementable} object).
     * @param compactXml
     *            if true, the xml {@link String} returned won't have indentation, otherwise it will be pretty printed.
     * @return the xml {@link String}.
     */
    public static String toString(Elementable elementable, String elementName, boolean recursiveAll, boolean compactXml) {
        // The boolean is mapped to one of the two shared read-only option maps rather than a new
        // map per call.
        Map toElementOptions = recursiveAll ? OPTIONS_RECURSIVE_ALL : OPTIONS_NOT_RECURSIVE;
        return compactXml ? toString(elementable, elementName, toElementOptions, COMPAT_FORMAT)
                         : toString(elementable, elementName, toElementOptions, PRETTY_FORMAT);
    }

    /**
     * <p>
     * helper method to close the given <tt>writer</tt> without raising any exceptions.
     * 
     * @param writer
     *            the XMLWriter to close. This can be <tt>null</tt>, in which case this method will do nothing.
     */
    public static void closeQuietly(XMLWriter writer) {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ioex) {
                // Close failures are logged at debug level only, so they do not appear in normal
                // logs.
                LOGGER.debug("exception in closeQuietly.", ioex);
            }
        }
    }
}
