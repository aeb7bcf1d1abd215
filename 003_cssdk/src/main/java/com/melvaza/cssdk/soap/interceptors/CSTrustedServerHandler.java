/*
 * Admits a trusted-user session request only when the user name in its body matches the one
 * supplied in a cs-authentication SOAP header. handleRequest walks the body for a
 * beginSessionForTrustedUser element and reads its first child if that child is named userName. It
 * hands that value to validateSoapHeader, which finds the header by AUTH_HEADER's name and
 * namespace and compares its username child. Failures surface as CSRuntimeExceptions rather than a
 * false return, and requests without that operation pass through.
 */
package com.melvaza.cssdk.soap.interceptors;

import com.melvaza.cssdk.common.CSRuntimeException;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;

/**
 * Message handler that authenticates a trusted user: the user name passed to
 * beginSessionForTrustedUser must match the one in the cs-authentication
 * SOAP header.
 */

public class CSTrustedServerHandler extends GenericHandler {
    
//  the qualified name of the cs-authentication SOAP header
    public static final QName AUTH_HEADER = 
            new QName("http://melvaza.com/trusted",  "cs-authentication"); 
    // the qualified name of the user name element inside the header
    public static final QName USER_NAME = 
            new QName("http://melvaza.com/trusted", "username");


    /**
     * Advertises AUTH_HEADER to the runtime as the one header this handler processes.
     */
    public QName[] getHeaders(){
        return new QName[]{AUTH_HEADER};
    }

    /**
     * Returns the result of validateSoapHeader for the first matching body element, or true when
     * none matches; exceptions caught along the way are rewrapped in a CSRuntimeException.
     */
    public boolean handleRequest(MessageContext context) {
        
        SOAPMessageContext smc = (SOAPMessageContext)context;
        try
        {
            SOAPBody body = smc.getMessage().getSOAPPart().getEnvelope().getBody();
            
            Iterator iter = body.getChildElements();
            Iterator iter1 = null;
            String elemName;
            String userName = null;
            SOAPBodyElement methodElem = null;
            SOAPElement arg = null;
            while (iter.hasNext()){
                Object elem = iter.next();
                if (elem instanceof SOAPBodyElement){
                    methodElem = (SOAPBodyElement)elem;
                    elemName = methodElem.getElementName().getLocalName();
                    if (elemName.equalsIgnoreCase("beginSessionForTrustedUser")){
                        // get user name 
                        iter1 = methodElem.getChildElements();
                        // Only the first child of the operation element is inspected; if it is not
                        // named userName (ignoring case), userName stays null, and validation then
                        // fails because no header value equals null.
                        if (iter1.hasNext()){
                            elem = iter1.next();
                            if (elem instanceof SOAPElement){
                                arg = (SOAPElement)elem;
                                elemName = arg.getElementName().getLocalName();
                                if (elemName.equalsIgnoreCase("userName"))
                                    userName = arg.getValue();
                            }
                        }
                        // Returns on the first beginSessionForTrustedUser element, so any later
                        // body elements are ignored.
                        return(validateSoapHeader(context, userName));
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new CSRuntimeException(e);
        }

        return(true);
    }

    public boolean validateSoapHeader(MessageContext context, String userName){
        try
        {
            SOAPHeader header;
            Name reqName;
            
            SOAPMessageContext smc = (SOAPMessageContext)context;
            javax.xml.soap.SOAPFactory sf =
                javax.xml.soap.SOAPFactory.newInstance();

            // Find the the cs-authentication soap header to see who
            // the  requesting user is
            Iterator nameIter = null;
             
            // Built from AUTH_HEADER with no prefix, so the lookup matches on local name and
            // namespace URI.
            reqName = sf.createName(AUTH_HEADER.getLocalPart(),
                                    null, AUTH_HEADER.getNamespaceURI());
           
            // get the header element
            header = smc.getMessage().getSOAPPart().getEnvelope().getHeader ();
            
            // A message with no header element cannot carry credentials, so it is rejected with
            // error code 2.
            if (header == null)
                throw new CSRuntimeException(2,
                        "does not contain header element");
             
            
            SOAPElement authElem = null;
            Iterator iter = header.getChildElements(reqName);
            if (iter.hasNext())
                authElem = (SOAPElement)iter.next(); // only the first one is used
            if (authElem == null)
                throw new CSRuntimeException(2,
                        "does not contain cs-authentication header, not a trusted user");
            
            reqName = sf.createName(USER_NAME.getLocalPart(),
                                    null, USER_NAME.getNamespaceURI());
            nameIter = authElem.getChildElements(reqName);
            String headerUserName = null;
            if (nameIter.hasNext())
                headerUserName = ((SOAPElement)nameIter.next()).getValue();
            // The comparison is exact and case-sensitive, unlike the element-name checks that
            // ignore case; a missing username child also fails here.
            if (headerUserName == null || !headerUserName.equals(userName))
                throw new CSRuntimeException(2,
                        "iw-userName not in cs-authentication header, not a trusted user");
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Exceptions caught here are rethrown with code 2, keeping only their message.
            throw new CSRuntimeException(2, e.getMessage());
        }
        return(true);
    
    }  
    
    
}
