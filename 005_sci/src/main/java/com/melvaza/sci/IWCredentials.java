package com.melvaza.sci;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * this is a representation of the IW_CREDENTIALS XML document
 * used to authenticate a user with Melvaza systems.
 * <p/>
 * Credential kinds:
 * <UL>
 * <LI>UserName/Password/Domain credentials
 * <LI>Integrated credentials (an opaque cookie)
 * <LI>Asserted credentials (Username, Domain are sufficient)
 * </UL>
 */
public abstract class IWCredentials {

    /**
     * Holds a user name, password and domain, copied from another such credential; with null all
     * three stay null until the setters are called.
     */
    protected static class IWUserPWCredentials extends IWCredentials {
        private String userName;
        private String password;
        private String domain;

        public IWUserPWCredentials(IWUserPWCredentials other) {
            if (other != null) {
                userName = other.userName;
                password = other.password;
                domain = other.domain;
            }
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * an Integrated credential, which is basically just an opaque cookie.
     */
    protected static class IWCookieCredentials extends IWCredentials {
        private String cookie;

        public IWCookieCredentials(String cookie) {
            this.cookie = cookie;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public String getCookie() {
            return cookie;
        }
    }

    protected static class IWAssertedCredentials extends IWCredentials {
        private String userName;
        private String domain;

        public IWAssertedCredentials(String domain, String userName) {
            this.setDomain(domain);
            this.setUserName(userName);
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }

    /**
     * No state is copied from other; subclasses copy their own fields.
     */
    protected IWCredentials(IWCredentials other) {
    }

    protected IWCredentials() {

    }

    /**
     * create an iw_credentials object from an IW_CREDENTIALS XML document
     */
    public static IWCredentials create(String xml) throws Exception {

        // Each call builds a fresh factory, so parser settings never leak between calls.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // external entities are never resolved
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // The text is read as characters, so non-ASCII names keep their letters on any platform.
        Document d = db.parse(new InputSource(new StringReader(xml)));
        return create(d);
    }

    /**
     * Returns the credential for the first element child of the root; any text or comment nodes
     * before it are skipped. Returns null when the root has no element children.
     */
    protected static IWCredentials create(Document doc) throws Exception {
        Element el = doc.getDocumentElement();
        if (!"iwcreds".equals(el.getNodeName()))
            throw new Exception("unexpected document element " + el.getNodeName());
        // getAttribute returns an empty string, not null, for a missing attribute, so a document
        // without "v" reaches the version check as "" and is rejected.
        String version = el.getAttribute("v");
        if (version == null)
            version = "1.0";
        //don't know how to handle anything but 1.0 documents
        if ("1.0".equals(version)) {
            // Only the first element child is ever examined; every branch below returns or throws.
            NodeList children = el.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node n = children.item(i);
                //if it isn't an Element node, skip it
                if (n.getNodeType() != Node.ELEMENT_NODE)
                    continue;
                Element e = (Element) n;
                //found a username/password/domain
                if ("up".equals(n.getNodeName())) {
                    // "up" and "ic" children are recognised but cannot be read back into
                    // credentials.
                    throw new UnsupportedOperationException();
                }

                //found an integrated credential
                if ("ic".equals(n.getNodeName())) {
                    throw new UnsupportedOperationException();
                }

                //found an asserted credential
                if ("as".equals(n.getNodeName()))
                    return new IWAssertedCredentials(e.getAttribute("domain"),
                            e.getAttribute("user"));
                //found something we don't know how to handle, so we are out of here..
                throw new Exception("whaaa? " + n.getNodeName());
            }
        } else
            throw new UnsupportedOperationException();
        // Reached only when the root element holds no element children at all.
        return null;
    }

    /**
     * String.valueOf turns a null cookie into the text "null" rather than failing.
     */
    private static String getInnerXML(IWCookieCredentials c) {
        return "<ic>" + escapeXml(String.valueOf(c.getCookie())) + "</ic>";
    }

    /**
     * Escapes all five XML special characters so the value is safe inside both element text and
     * double-quoted attributes, e.g. a&b becomes a&amp;b.
     */
    private static String escapeXml(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static String getInnerXML(IWUserPWCredentials c) {
        StringBuffer result = new StringBuffer();
        result.append("<up ");
        result.append("u=\"").append(escapeXml(String.valueOf(c.getUserName()))).append("\" ");
        result.append("p=\"").append(escapeXml(String.valueOf(c.getPassword()))).append("\" ");
        result.append("d=\"").append(c.getDomain() == null ? "" : escapeXml(c.getDomain())).append("\"");
        result.append("/>");
        return result.toString();
    }

    private static String getInnerXML(IWAssertedCredentials c) {
        StringBuffer result = new StringBuffer();
        result.append("<as ");
        // A null domain is written as an empty attribute; a null user name is written as the text
        // "null".
        result.append("d=\"").append(c.getDomain() == null ? "" : escapeXml(c.getDomain())).append("\" ");
        result.append("u=\"").append(escapeXml(String.valueOf(c.getUserName()))).append("\"");
        result.append("/>");
        // Every asserted credential carries this fixed source marker after the "as" element.
        result.append("<ad><i k=\"src\" v=\"sciclnt\"/></ad>");
        return result.toString();
    }

    /**
     * Picks the writer by runtime type; the most specific checks come first since all three are
     * distinct subclasses.
     */
    private static String getInnerXML(IWCredentials c) {
        if (c instanceof IWAssertedCredentials)
            return getInnerXML((IWAssertedCredentials) c);
        if (c instanceof IWCookieCredentials)
            return getInnerXML((IWCookieCredentials) c);
        if (c instanceof IWUserPWCredentials)
            return getInnerXML((IWUserPWCredentials) c);

        // The class object is looked up once and cached in credentialsClass for later messages.
        throw new IllegalArgumentException("unexpected " + ((credentialsClass == null) ? (credentialsClass = classForName("com.melvaza.sci.IWCredentials")) : credentialsClass).getName() + ": " + c.getClass().getName());
    }

    private static final String XML_DECL = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>";

    /**
     * The root is written as "iwcred" while create() expects "iwcreds", and the asserted element
     * uses "d" and "u" where create() reads "domain" and "user"; output of toXML is not read back
     * by create().
     */
    public static String toXML(IWCredentials c) {
        StringBuffer result = new StringBuffer();
        result.append(XML_DECL).append("\n");
        result.append("<iwcred v=\"1.0\">");
        result.append(getInnerXML(c));
        result.append("</iwcred>");
        return result.toString();
    }

    static Class credentialsClass;

    /**
     * A missing class surfaces as NoClassDefFoundError; sneakyThrow lets any Throwable leave
     * without a throws clause.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t); // rethrows t unchecked
        }
    }

    /**
     * The unchecked cast is erased, so t is rethrown as is and the return type exists only to let
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
