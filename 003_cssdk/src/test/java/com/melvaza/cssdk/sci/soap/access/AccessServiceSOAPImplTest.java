/*
 * Compares AccessServiceSOAPImpl with AccessServiceSciImpl on the same failed password login. By
 * default, the SOAP layer turns the CSAuthenticationException into a SoapFaultException that
 * carries the exception's id, message and error code. With the soap-fault system property set to
 * standard, it rethrows the CSException instead.
 */
package com.melvaza.cssdk.sci.soap.access;

import static com.melvaza.cssdk.sci.ContentServerFixture.LOCALE;
import static com.melvaza.cssdk.sci.ContentServerFixture.USER;
import static com.melvaza.cssdk.sci.ContentServerFixture.host;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvaza.cssdk.access.CSAuthenticationException;
import com.melvaza.cssdk.common.pvt.CSExceptionID;
import com.melvaza.cssdk.sci.access.AccessServiceSciImpl;

import javax.xml.namespace.QName;

import org.idoox.wasp.SoapFaultException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A SOAP wrapper over its Sci implementation against the content-server stand-in. The password
 * login is called directly: through the handler chain the licence check refuses it.
 */
class AccessServiceSOAPImplTest
{
    @BeforeAll
    static void server() throws Exception
    {
        host();
    }

    @Test
    void failingCallBecomesAFaultWithIdMessageAndErrorCode() throws Exception
    {
        // The Sci layer's exception for a wrong password is the reference the fault is compared
        // against.
        CSAuthenticationException refused = assertThrows(CSAuthenticationException.class, () -> new AccessServiceSciImpl()
                .beginSessionUsingPassword(USER, null, "wrong", LOCALE.toString(), "localhost", host()));
        SoapFaultException fault = assertThrows(SoapFaultException.class, () -> new AccessServiceSOAPImpl()
                .beginSessionUsingPassword(USER, null, "wrong", LOCALE.toString(), "localhost", host()));

        // The fault code's local part is the exception id as a decimal string. The fault string is
        // the message, and the detail wraps the error code in an errorCode element.
        assertEquals(new QName("http://content-services.org/types/services2.0.wsdl",
                String.valueOf(CSExceptionID.AuthenticationExceptionID)), fault.getFaultCode());
        assertEquals(refused.getMessage(), fault.getFaultString());
        assertEquals("<errorCode>" + refused.getErrorCode() + "</errorCode>", fault.getDetailTokenizer().toString());
    }

    @Test
    void standardFaultRethrowsTheCSException() throws Exception
    {
        // Set before the SOAP object is made. The finally block clears the property and the static
        // standard_fault flag, so later tests in the same JVM get faults again.
        System.setProperty("soap-fault", "standard");
        try
        {
            AccessServiceSOAPImpl access = new AccessServiceSOAPImpl();
            assertThrows(CSAuthenticationException.class, () -> access.beginSessionUsingPassword(USER, null, "wrong",
                    LOCALE.toString(), "localhost", host()));
        }
        finally
        {
            System.clearProperty("soap-fault");
            AccessServiceSOAPImpl.standard_fault = false;
        }
    }
}
