/*
 * Exercises the CSFactory from ContentServerFixture.factory() against host(). It covers password,
 * trusted-user and session-string logins, the server facts the factory reports, and the logins it
 * refuses. Each test makes its own client. Sessions.get() exposes the server's record of the
 * session it last opened under a name, so one test can check that repeated refusals reuse a
 * session instead of opening a new one.
 */
package com.melvaza.cssdk.sci.factory;

import static com.melvaza.cssdk.sci.ContentServerFixture.LOCALE;
import static com.melvaza.cssdk.sci.ContentServerFixture.PASSWORD;
import static com.melvaza.cssdk.sci.ContentServerFixture.USER;
import static com.melvaza.cssdk.sci.ContentServerFixture.factory;
import static com.melvaza.cssdk.sci.ContentServerFixture.host;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSAuthenticationException;
import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.factory.CSFactory;

import java.util.Date;

import org.junit.jupiter.api.Test;

import standin.content.Sessions;

/** Sessions through CSFactory.getFactory against the content-server stand-in. */
class CSSciFactoryTest
{
    @Test
    void passwordLoginGivesAClientUntilTheSessionEnds() throws Exception
    {
        CSClient client = factory().getClient(host(), USER, PASSWORD, LOCALE, "localhost", null);

        assertEquals(USER, client.getCurrentUser().getName());
        // The session must outlast the next hour, which is 3,600,000 ms from now.
        assertTrue(client.getExpirationDate().after(new Date(System.currentTimeMillis() + 3600_000L)));
        assertTrue(client.isValid());
        client.endSession();
        // After endSession the same client reports itself invalid.
        assertFalse(client.isValid());
    }

    @Test
    void serverFactsComeThroughTheFactory() throws Exception
    {
        CSFactory factory = factory();

        assertEquals("UTF-8", factory.getOSEncoding(LOCALE, null));
        assertEquals(CSFactory.OS_TYPE_UNIX, factory.getOSType(LOCALE, null));
        assertEquals(0, factory.getDomains(LOCALE, null).length);
    }

    @Test
    void trustedUserLogsInWithoutPassword() throws Exception
    {
        CSClient client = factory().getClientForTrustedUser(host(), USER, LOCALE, "localhost", null);

        assertEquals(USER, client.getCurrentUser().getName());
        assertTrue(client.isValid());
    }

    @Test
    void sessionStringGivesTheSameSession() throws Exception
    {
        CSClient first = factory().getClient(host(), USER, PASSWORD, LOCALE, "localhost", null);

        // The session string from the first client's context opens a second client.
        CSClient again = factory().getClient(first.getContext().getSessionString(), LOCALE, "localhost", null);

        assertEquals(USER, again.getCurrentUser().getName());
        // The same expiration date shows the second client joined the existing session rather than
        // starting a new one.
        assertEquals(first.getExpirationDate(), again.getExpirationDate());
    }

    @Test
    void sessionStringTheServerDidNotIssueIsInvalid() throws Exception
    {
        CSFactory factory = factory();

        // A string the server never issued is refused with CSInvalidSessionStringException.
        assertThrows(CSInvalidSessionStringException.class, () -> factory.getClient("0123abcd", LOCALE, "localhost", null));
    }

    @Test
    void refusedSessionStringsGiveTheAnonymousSessionBack() throws Exception
    {
        CSFactory factory = factory();
        // This call happens before the refusals. The value recorded under iwui is read after three
        // refused logins, then the test waits 1100 ms, makes another call, and requires the value
        // to be unchanged.
        factory.getOSEncoding(LOCALE, null);
        for (int i = 0; i < 3; i++)
            assertThrows(CSInvalidSessionStringException.class, () -> factory.getClient("0123abcd", LOCALE, "localhost", null));
        Integer anonOpened = Sessions.get().lastOpened().get("iwui");
        Thread.sleep(1100);

        factory.getOSEncoding(LOCALE, null);

        assertEquals(anonOpened, Sessions.get().lastOpened().get("iwui"));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception
    {
        CSFactory factory = factory();

        CSAuthenticationException e = assertThrows(CSAuthenticationException.class,
                () -> factory.getClient(host(), USER, "not-" + PASSWORD, LOCALE, "localhost", null));
        // A wrong password gives the WRONGUSERPWD_ERR code.
        assertEquals(CSAuthenticationException.WRONGUSERPWD_ERR, e.getErrorCode());
    }

    @Test
    void emptyUserNameIsTheCodesOwnError() throws Exception
    {
        CSFactory factory = factory();

        CSException e = assertThrows(CSException.class, () -> factory.getClient(host(), "", PASSWORD, LOCALE, "localhost", null));
        // An empty user name gives error code 5006.
        assertEquals(5006, e.getErrorCode());
    }
}
