/*
 * Tests two JAX-RPC request handlers by building SAAJ request messages by hand and passing them in
 * through a minimal SOAPMessageContext. The key handler is started from a HandlerInfo and is
 * expected to refuse both session-start operations with error code 5045 when the configuration
 * under cssdk_ws.home holds no licence key, while other operations pass. The other handler
 * compares the userName argument of beginSessionForTrustedUser with the user named in the
 * authentication header. config sets the home property before any handler is built in these tests.
 */
package com.melvaza.cssdk.soap.interceptors;

import static com.melvaza.cssdk.sci.ContentServerFixture.LOCALE;
import static com.melvaza.cssdk.sci.ContentServerFixture.USER;
import static com.melvaza.cssdk.sci.ContentServerFixture.host;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.sci.soap.access.AccessServiceSOAPImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JAX-RPC handlers on SAAJ request messages, as the SOAP toolkit runs them before a service call. */
class SOAPHandlersTest
{
    @BeforeAll
    static void config() throws Exception
    {
        host();
        // the shipped cssdk.cfg: no licence key
        System.setProperty("cssdk_ws.home", new File("src/main/config").getAbsolutePath());
    }

    @Test
    void sessionStartsAreRefusedWithoutALicence() throws Exception
    {
        CSSOAPKeyHandler handler = new CSSOAPKeyHandler();
        // The handler gets an empty raw config map and no header QNames, so it runs only on the
        // configuration found through cssdk_ws.home.
        handler.init(new HandlerInfo(CSSOAPKeyHandler.class, new HashMap(), null));

        // Both session-start operations must be refused, not just the password one.
        for (String operation : new String[] { "beginSessionUsingPassword", "beginSessionUsingSessionString" })
        {
            // The request carries a userName argument but no authentication header.
            CSRuntimeException refused = assertThrows(CSRuntimeException.class,
                    () -> handler.handleRequest(request(operation, null, USER)));
            assertEquals(5045, refused.getErrorCode());
        }
        // In JAX-RPC a true result lets the handler chain go on, so an operation outside the
        // session-start pair passes.
        assertTrue(handler.handleRequest(request("getServerVersion", null, null)));
    }

    @Test
    void trustedUserMustMatchTheAuthenticationHeader() throws Exception
    {
        CSTrustedServerHandler handler = new CSTrustedServerHandler();

        // The header names a different user from the userName argument, so the request is refused.
        assertThrows(CSRuntimeException.class,
                () -> handler.handleRequest(request("beginSessionForTrustedUser", "bob", USER)));
        assertTrue(handler.handleRequest(request("beginSessionForTrustedUser", USER, USER)));
        // After the handler check, the access service starts a session for that user; the locale
        // goes over as its string form and the other arguments stay null.
        assertEquals(USER, new AccessServiceSOAPImpl()
                .beginSessionForTrustedUser(USER, null, LOCALE.toString(), null, null, null).getUserName());
    }

    /** A request for operation with a userName argument, and a cs-authentication header if headerUser is set. */
    private static Context request(String operation, String headerUser, String userName) throws Exception
    {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        // The header element holds one child whose text is the header user.
        if (headerUser != null)
            message.getSOAPHeader().addHeaderElement(CSTrustedServerHandler.AUTH_HEADER)
                    .addChildElement(CSTrustedServerHandler.USER_NAME).addTextNode(headerUser);
        // The body element's local name is the operation, as in an RPC-style call, in namespace
        // urn:access with prefix ns.
        SOAPElement call = message.getSOAPBody().addBodyElement(new QName("urn:access", operation, "ns"));
        if (userName != null)
            call.addChildElement("userName").addTextNode(userName);
        return new Context(message);
    }

    /**
     * Holds only the message and a property map, which is all these handlers are given; it reports
     * no SOAP roles.
     */
    private static class Context implements SOAPMessageContext
    {
        private final Map<String, Object> properties = new HashMap<>();
        private SOAPMessage message;

        Context(SOAPMessage message)
        {
            this.message = message;
        }

        public SOAPMessage getMessage() { return message; }
        /**
         * Lets a handler swap in a new message, which later getMessage calls then return.
         */
        public void setMessage(SOAPMessage message) { this.message = message; }
        public String[] getRoles() { return new String[0]; }
        public void setProperty(String name, Object value) { properties.put(name, value); }
        public Object getProperty(String name) { return properties.get(name); }
        public void removeProperty(String name) { properties.remove(name); }
        public boolean containsProperty(String name) { return properties.containsKey(name); }
        public Iterator getPropertyNames() { return properties.keySet().iterator(); }
    }
}
