package example;

import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.soap.interceptors.CSSOAPKeyHandler;
import com.melvaza.cssdk.soap.interceptors.CSTrustedServerHandler;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.idoox.wasp.SoapFaultException;
import org.xml.sax.InputSource;

/**
 * Plays the SOAP toolkit's part for one request: builds the request message, runs the handler
 * chain (CSSOAPKeyHandler, CSTrustedServerHandler), calls the matching method of the service's
 * *SOAPImpl (arguments by position) and prints the response, or the fault.
 * Arguments: service (access, common, filesys, filesysauth, search, workflow), operation, then
 * the operation's arguments in order as {@code name=value} ({@code name} alone: nil;
 * {@code name.child=value}: a child of element name, for a struct; {@code name.item=value} once per
 * item, for an array), and
 * {@code --header-user=NAME} for the cs-authentication header.
 */
public class SoapServiceExample
{
    /**
     * An unknown service name gives null, which Class.forName rejects only after the handlers have
     * run.
     */
    private static final Map<String, String> SERVICES = Map.of(
            "access", "com.melvaza.cssdk.sci.soap.access.AccessServiceSOAPImpl",
            "common", "com.melvaza.cssdk.sci.soap.common.CommonServiceSOAPImpl",
            "filesys", "com.melvaza.cssdk.sci.soap.filesys.FileServiceSOAPImpl",
            "filesysauth", "com.melvaza.cssdk.sci.soap.filesysauth.FileSysAuthServiceSOAPImpl",
            "search", "com.melvaza.cssdk.sci.soap.search.SearchServiceSOAPImpl",
            "workflow", "com.melvaza.cssdk.sci.soap.workflow.WorkflowServiceSOAPImpl");
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    /**
     * Faults raised by the handlers carry the SOAP 1.1 Server code.
     */
    private static final QName SERVER_FAULT = new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server", "SOAP-ENV");

    public static void main(String[] args) throws Exception
    {
        SOAPMessage request = MessageFactory.newInstance().createMessage();
        // The namespace is "urn:" plus the service name, and the response element reuses it.
        SOAPElement call = request.getSOAPBody().addBodyElement(new QName("urn:" + args[0], args[1], "ns"));
        for (int i = 2; i < args.length; i++)
        {
            if (args[i].startsWith("--header-user="))
            {
                // 14 is the length of "--header-user=". These flags may appear anywhere and do not
                // count as positional arguments.
                request.getSOAPHeader().addHeaderElement(CSTrustedServerHandler.AUTH_HEADER)
                        .addChildElement(CSTrustedServerHandler.USER_NAME).addTextNode(args[i].substring(14));
                continue;
            }
            // An argument without '=' becomes a nil element.
            int eq = args[i].indexOf('=');
            String name = eq < 0 ? args[i] : args[i].substring(0, eq);
            SOAPElement parent = call;
            int dot = name.indexOf('.');
            // Only the first dot splits, and a leading dot does not, so ".x" stays one name.
            if (dot > 0)
            {
                // Repeated "name.x" arguments share the first element called name, which gathers a
                // struct's fields or an array's items.
                List<SOAPElement> struct = children(call, name.substring(0, dot));
                parent = struct.isEmpty() ? call.addChildElement(name.substring(0, dot)) : struct.get(0);
                name = name.substring(dot + 1);
            }
            SOAPElement arg = parent.addChildElement(name);
            if (eq < 0)
                arg.addAttribute(new QName(XSI, "nil", "xsi"), "true");
            else
                arg.addTextNode(args[i].substring(eq + 1));
        }
        // The message is finished before the handlers see it.
        request.saveChanges();
        SOAPMessage reply = handle(SERVICES.get(args[0]), request);
        System.out.println("reply:");
        reply.writeTo(System.out);
        System.out.println();
    }

    /** The toolkit's part: handler chain, service call, response or fault. */
    private static SOAPMessage handle(String serviceClass, SOAPMessage request) throws Exception
    {
        Context context = new Context(request);
        try
        {
            // The handlers run in this fixed order. The first one to throw CSRuntimeException ends
            // the request with a fault, and the service is never called.
            for (GenericHandler handler : new GenericHandler[] { new CSSOAPKeyHandler(), new CSTrustedServerHandler() })
            {
                handler.init(new HandlerInfo(handler.getClass(), new HashMap(), handler.getHeaders()));
                handler.handleRequest(context);
            }
        }
        catch (CSRuntimeException e)
        {
            return fault(SERVER_FAULT, e.getMessage(), "<errorCode>" + e.getErrorCode() + "</errorCode>");
        }
        // The call is the body's first element, and its child elements are the arguments in order.
        SOAPElement call = children(request.getSOAPBody(), null).get(0);
        List<SOAPElement> args = children(call, null);
        Class<?> service = Class.forName(serviceClass);
        for (Method m : service.getMethods())
        {
            // Methods match by name and argument count only. The first match in getMethods order
            // wins, so overloads with equal counts are not told apart.
            if (!m.getName().equals(call.getElementName().getLocalName()) || m.getParameterCount() != args.size())
                continue;
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++)
                values[i] = read(args.get(i), m.getParameterTypes()[i]);
            Object result;
            try
            {
                // Each call gets a fresh service instance.
                result = m.invoke(service.getDeclaredConstructor().newInstance(), values);
            }
            catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof SoapFaultException)
                {
                    SoapFaultException f = (SoapFaultException) e.getCause();
                    // A fault thrown by the service keeps its own code, string and detail.
                    return fault(f.getFaultCode(), f.getFaultString(), f.getDetailTokenizer().toString());
                }
                // Any other exception becomes a Server fault whose string is the cause's toString.
                return fault(SERVER_FAULT, e.getCause().toString(), null);
            }
            SOAPMessage reply = MessageFactory.newInstance().createMessage();
            SOAPElement response = reply.getSOAPBody().addBodyElement(
                    new QName(call.getNamespaceURI(), call.getElementName().getLocalName() + "Response", "ns"));
            // A void method gets an empty Response element.
            if (m.getReturnType() != void.class)
                write(response.addChildElement("return"), result);
            reply.saveChanges();
            return reply;
        }
        // This is reached only when no public method matches both the name and the argument count.
        throw new IllegalArgumentException("no " + call.getElementName().getLocalName() + " with " + args.size()
                + " arguments");
    }

    private static SOAPMessage fault(QName code, String string, String detail) throws Exception
    {
        SOAPMessage reply = MessageFactory.newInstance().createMessage();
        SOAPFault fault = reply.getSOAPBody().addFault();
        // A code without a prefix gets the prefix "cs" and keeps its namespace and local name.
        fault.setFaultCode(code.getPrefix().isEmpty() ? new QName(code.getNamespaceURI(), code.getLocalPart(), "cs") : code);
        fault.setFaultString(string);
        if (detail != null)
        {
            // The detail must be a single well-formed element, and parse errors propagate.
            // Namespace awareness keeps the element's URIs when it is imported.
            DocumentBuilderFactory parser = DocumentBuilderFactory.newInstance();
            parser.setNamespaceAware(true);
            org.w3c.dom.Element entry = parser.newDocumentBuilder().parse(new InputSource(new StringReader(detail)))
                    .getDocumentElement();
            // The parsed element belongs to another document, so it is imported into the reply
            // before being appended.
            fault.addDetail().appendChild(reply.getSOAPPart().importNode(entry, true));
        }
        reply.saveChanges();
        return reply;
    }

    /**
     * An argument of the given type from its element: text for a string, a date, a number or a boolean,
     * base64 text for a byte[], one child per item for an array, children for a struct.
     */
    private static Object read(SOAPElement e, Class<?> type) throws Exception
    {
        // nil is checked first, so a nil element reads as null whatever the type.
        if ("true".equals(e.getAttributeNS(XSI, "nil")))
            return null;
        // An empty element gives "", and only xsi:nil gives null.
        if (type == String.class)
            return e.getValue() == null ? "" : e.getValue();
        // The text must be an instant Instant.parse accepts; anything else throws
        // DateTimeParseException.
        if (type == Date.class)
            return Date.from(Instant.parse(e.getValue()));
        // Non-numeric text throws NumberFormatException.
        if (type == int.class || type == Integer.class)
            return Integer.valueOf(e.getValue());
        if (type == long.class || type == Long.class)
            return Long.valueOf(e.getValue());
        // Any text other than "true" (ignoring case), an empty element included, reads as false.
        if (type == boolean.class || type == Boolean.class)
            return Boolean.valueOf(e.getValue());
        // This check comes before isArray, so a byte[] is base64 text and not a list of items. An
        // empty element gives an empty array.
        if (type == byte[].class)
            return Base64.getDecoder().decode(e.getValue() == null ? "" : e.getValue());
        if (type.isArray())
        {
            List<SOAPElement> items = children(e, null);
            Object array = Array.newInstance(type.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++)
                Array.set(array, i, read(items.get(i), type.getComponentType()));
            return array;
        }
        // Any other type is read as a bean and needs a no-argument constructor. Children that
        // match no writable property are ignored, and a repeated child is set once per occurrence,
        // so the last one wins.
        Object bean = type.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor p : Introspector.getBeanInfo(type).getPropertyDescriptors())
            for (SOAPElement field : children(e, p.getName()))
                if (p.getWriteMethod() != null)
                    p.getWriteMethod().invoke(bean, read(field, p.getPropertyType()));
        return bean;
    }

    /**
     * A value as the toolkit would serialize it: text, base64 text for a byte[], items of an array, a struct's
     * properties (without those the query left out).
     */
    private static void write(SOAPElement e, Object value) throws Exception
    {
        // null is written as xsi:nil, mirroring read.
        if (value == null)
            e.addAttribute(new QName(XSI, "nil", "xsi"), "true");
        else if (value instanceof Date)
            e.addTextNode(((Date) value).toInstant().toString());
        else if (value instanceof byte[])
            e.addTextNode(Base64.getEncoder().encodeToString((byte[]) value));
        else if (value.getClass().isArray())
            for (int i = 0; i < Array.getLength(value); i++)
                write(e.addChildElement("item"), Array.get(value, i));
        else if (value.getClass().getName().startsWith("java."))
            e.addTextNode(String.valueOf(value));
        else
            for (PropertyDescriptor p : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors())
                if (p.getReadMethod() != null)
                {
                    Object field;
                    try
                    {
                        field = p.getReadMethod().invoke(value);
                    }
                    catch (InvocationTargetException ex)
                    {
                        if (ex.getCause() instanceof CSFieldNotInQueryException)
                            continue; // a field the query didn't ask for: left out
                        throw ex;
                    }
                    write(e.addChildElement(p.getName()), field);
                }
    }

    /** The child elements of parent, those of the given name if it is not null. */
    private static List<SOAPElement> children(SOAPElement parent, String name)
    {
        List<SOAPElement> list = new ArrayList<>();
        // Text nodes such as whitespace are skipped, so only elements count.
        for (Iterator it = parent.getChildElements(); it.hasNext();)
        {
            Object child = it.next();
            if (child instanceof SOAPElement
                    && (name == null || ((SOAPElement) child).getElementName().getLocalName().equals(name)))
                list.add((SOAPElement) child);
        }
        return list;
    }

    /** The message context the toolkit hands its handlers. */
    private static class Context implements SOAPMessageContext
    {
        /**
         * One Context serves the whole chain, so a property set by one handler is visible to the
         * next.
         */
        private final Map<String, Object> properties = new HashMap<>();
        private SOAPMessage message;

        Context(SOAPMessage message)
        {
            this.message = message;
        }

        public SOAPMessage getMessage() { return message; }
        public void setMessage(SOAPMessage message) { this.message = message; }
        public String[] getRoles() { return new String[0]; }
        public void setProperty(String name, Object value) { properties.put(name, value); }
        public Object getProperty(String name) { return properties.get(name); }
        public void removeProperty(String name) { properties.remove(name); }
        public boolean containsProperty(String name) { return properties.containsKey(name); }
        public Iterator getPropertyNames() { return properties.keySet().iterator(); }
    }
}
