/*
 * Guards session-opening SOAP requests with a license check. init loads properties from cssdk.cfg
 * in the directory named by the cssdk_ws.home system property. handleRequest then scans the
 * request body; when it finds an element named for either begin-session operation, it calls
 * validateSoapKey, which compares the configured license value against a built-in key character by
 * character. A failed check becomes a CSRuntimeException, so the request cannot proceed, while
 * other requests pass unchanged. The props field is filled only by init, so init must run before
 * any request reaches the handler.
 */
package com.melvaza.cssdk.soap.interceptors;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRuntimeException;
import com.melvaza.cssdk.constants.CSConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;

/**
 * Message handler that validates the SOAP license key read from cssdk.cfg
 * whenever a request begins a session.
 */

public class CSSOAPKeyHandler extends GenericHandler {
    
    private static final String SOAP_KEY = "00a78bf90dd001e0454bdfb367aff2";
    private static final String MASK = "100110001000100010001000100010";
    private Properties props = null;
    public static final char FILE_SEPARATOR_CHAR = File.separatorChar;
    /**
     * Resolved once at class load; if cssdk_ws.home is unset, string concatenation makes the path
     * begin with the text "null".
     */
    private static final String CONFIG_FILE = System.getProperty("cssdk_ws.home") 
                                                + FILE_SEPARATOR_CHAR  + 
                                                "cssdk.cfg";

    private static final String LIC_PROP = "cs.soap.license";
    private static final String BEGIN_SESSION_PWD = "beginSessionUsingPassword";
    private static final String BEGIN_SESSION_SESSIONSTR = "beginSessionUsingSessionString";

    /**
     * Returns null rather than an empty array, so this handler declares no header QNames.
     */
    public QName[] getHeaders(){
        System.out.println("Getting headers...");
        return null;
    }

    public boolean handleFault(MessageContext context){
        SOAPMessageContext smc = (SOAPMessageContext)context;
        System.out.println("Handling fault : " + smc.toString());
        return true;
    }

    public boolean handleResponse(MessageContext context){
        System.out.println("Handling response : " + context.toString());
        return true;
    }

    /**
     * Returns false only when the envelope body cannot be read; a begin-session element with a bad
     * license raises an unchecked exception instead, and any other message returns true.
     */
    public boolean handleRequest(MessageContext context){
        System.out.println("Handling request...");
        SOAPMessageContext smc = (SOAPMessageContext)context;
        System.out.println("Got SOAP Message Context : " + smc);
        SOAPBody body = null;
        try{
            body = smc.getMessage().getSOAPPart().getEnvelope().getBody();
            System.out.println("SOAP Body :: " + body);
        } catch (Exception e){
            System.out.println("Error in handling request : " + e);
            e.printStackTrace();
            return false;
        }
        // Only direct children of the body are examined, and nodes that are not SOAPBodyElement
        // instances, such as text, are skipped.
        Iterator iter = body.getChildElements();
        System.out.println("Got child elements from SOAP Body - " + iter);
        String elemName;
        SOAPBodyElement methodElem = null;
        while (iter.hasNext()){
            Object elem = iter.next();
            if (elem instanceof SOAPBodyElement){
                methodElem = (SOAPBodyElement)elem;
                elemName = methodElem.getElementName().getLocalName();
                System.out.println("Element name : " + elemName);
                // The match ignores case, so an element named beginsessionusingpassword also
                // triggers validation.
                if (elemName.equalsIgnoreCase(BEGIN_SESSION_PWD)
                    || elemName.equalsIgnoreCase(BEGIN_SESSION_SESSIONSTR)){
                    // Validate the SOAP key
                    System.out.println("Need to validate SOAP license...");
                    try{
                        this.validateSoapKey();
                    } catch (CSException e) {
                        System.out.println("Invalid SOAP license : " + e);
                        // The exception is rewrapped as unchecked because handleRequest cannot
                        // declare CSException; the error code, message and auxiliary data carry
                        // over.
                        throw new CSRuntimeException(e.getErrorCode(), e.getMessage(), e.getAuxiliaryData());
                    }
                    // Validation runs at most once per message: once a begin-session element is
                    // found, later body elements are not examined.
                    break;
                }
            }
        }
        return true;
    }

    public void destroy(){
        super.destroy();
        System.out.println("Destroying " + this.toString());
    }

    public void init(HandlerInfo info){
        super.init(info);
        System.out.println("Initializing " + this.toString());
        props = new Properties();
        try{
            System.out.println("Loading cssdk.cfg ... ");
            props.load(new FileInputStream(CONFIG_FILE));
            System.out.println("Loaded cssdk.cfg ... ");
            // Logs only whether the license property is present, never its value.
            System.out.println("License key :: " + (props.getProperty(LIC_PROP) != null ? "set" : "not set"));
        } catch (FileNotFoundException e){
            System.out.println(CONFIG_FILE + " not found - " + e);
        } catch (IOException e){
            System.out.println(CONFIG_FILE + " not loaded - " + e);
        }
    }

    private void validateSoapKey() throws CSException{
        System.out.println("Validating SOAP key ...");
        // Depends on init having populated props; lic is the raw configured string.
        String lic = props.getProperty(LIC_PROP);
        int res = 0;
        char []maskChars = new char[MASK.length()];
        char []verChars = new char[SOAP_KEY.length()];
        char []licChars = new char[lic.length()];
        MASK.getChars(0, MASK.length(), maskChars, 0);
        SOAP_KEY.getChars(0, SOAP_KEY.length(), verChars, 0);
        lic.getChars(0, lic.length(), licChars, 0);
        try{
            // A length mismatch fails at once with -1; with equal lengths, the loop records in res
            // the index of the last differing position it checks.
            if (SOAP_KEY.length() != lic.length())
                res = -1;
            else{
                // only positions selected by the mask are compared
                for (int i = 0; i < verChars.length; i++)
                    if ((maskChars[i] & 0x30) != 0)
                        if ((int)licChars[i] != (int)verChars[i])
                            res = i;
            }
        } catch (Exception e) { res = -1 ; }
        // Any nonzero res, whether -1 or a mismatch index, is reported as error 5045, with the
        // message looked up under key "5045" in the bundle for the default locale.
        if (res != 0){
            System.out.println("Invalid SOAP key!");
            throw new CSException(5045, CSConstants.getBundle(Locale.getDefault()).getString("5045"));
        }
        System.out.println("SOAP key valid!");        
    }
}
