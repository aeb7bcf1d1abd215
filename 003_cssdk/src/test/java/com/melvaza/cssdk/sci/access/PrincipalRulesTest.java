/*
 * Logs in once and shares the client and principal manager among the tests, each of which uses its
 * own "pr-" names. One test checks that a batch create answers one record per entry, in input
 * order, with the server's code. Another checks that each refusal raises its own exception
 * subclass carrying that code. The last checks that user properties, including embedded quotes,
 * come back as the server stored them.
 */
package com.melvaza.cssdk.sci.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidRoleException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.cssdk.sci.edb.CSEDB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules user, group and role calls rest on: how the server's refusals reach the caller,
 * the per-entry records of a batch, and user properties as the server keeps them.
 */
class PrincipalRulesTest
{
    private static CSClient client;
    private static CSPrincipalManager principals;

    @BeforeAll
    static void login() throws Exception
    {
        client = ContentServerFixture.login();
        principals = client.getPrincipalManager();
    }

    @Test
    void aBatchAnswersOneRecordAnEntryInItsOrder() throws Exception
    {
        // Created first so that the third batch entry collides with an existing name.
        principals.createTSUser("pr-taken", CSPrincipalManager.TS_NON_OS_USER, null, null, null, null, null, false);
        // The null in the middle still gets its own record, which keeps the records aligned with
        // the entries.
        CSErrorRecord[] records = principals.createTSUsers(new CSNewUser[] {
                principals.makeCSNewUser("pr-new", "New", null, null, null, false, 44, null),
                null,
                principals.makeCSNewUser("pr-taken", "Taken", null, null, null, false, 44, null) });

        assertEquals(3, records.length);
        assertEquals("pr-new", records[0].getKey());
        assertEquals(0, records[0].getErrorCode());
        // A null entry gets an empty key, not null.
        assertEquals("", records[1].getKey());
        assertEquals(2100, records[1].getErrorCode());
        assertEquals("pr-taken", records[2].getKey());
        // 17 is the same code a single createTSUser raises for a name that is already taken, as
        // the next test shows.
        assertEquals(17, records[2].getErrorCode());
        // The valid entry is created even though the other entries fail. Its full name comes from
        // the second argument of makeCSNewUser.
        assertEquals("New", client.getUser("pr-new", true).getFullName());
    }

    @Test
    void serverRefusalsReachTheCallerAsTheirExceptions() throws Exception
    {
        principals.createTSUser("pr-twice", CSPrincipalManager.TS_NON_OS_USER, null, null, null, null, null, false);
        // A second create of the same name throws rather than returning the existing user.
        assertEquals(17, assertThrows(CSObjectAlreadyExistsException.class, () -> principals.createTSUser("pr-twice",
                CSPrincipalManager.TS_NON_OS_USER, null, null, null, null, null, false)).getErrorCode());
        // Each lambda covers both the lookup and the action, so the assertion holds whichever of
        // the two calls raises.
        assertEquals(2422, assertThrows(CSInvalidUserException.class,
                () -> client.getUser(ContentServerFixture.USER, false).setFullName("Alice")).getErrorCode());
        assertEquals(2410, assertThrows(CSInvalidGroupException.class, () -> principals.createTSGroup("pr-group", null,
                new CSGroup[] { client.getGroup("pr-no-group", false) }, null, null, null)).getErrorCode());
        assertEquals(2200, assertThrows(CSInvalidRoleException.class, () -> client.getRole("author", false)
                .addDelegableRoles(new CSRole[] { client.getRole("pr-no-role", false) })).getErrorCode());
        assertEquals(920, assertThrows(CSObjectNotFoundException.class,
                () -> client.getRoleManager().removeUserOperation("pr-no-operation")).getErrorCode());
    }

    @Test
    void userPropertiesReadBackFromTheServer() throws Exception
    {
        CSUser user = principals.createTSUser("pr-props", CSPrincipalManager.TS_NON_OS_USER, null, null, null, null, null, false);
        // The value holds double quotes, so the round trip has to keep them intact.
        user.setProperties(new CSNameValuePair[] { new CSNameValuePair("desk", "say \"hi\""), new CSNameValuePair("team", "web") });

        CSEDB.getInstance().clearEDB(); // what the server holds, as a new client reads it
        // The values come back in the order of the names asked for.
        CSNameValuePair[] props = user.getProperties(new String[] { "desk", "team" });
        assertEquals("say \"hi\"", props[0].getValue());
        assertEquals("web", props[1].getValue());
    }
}
