/*
 * Drives the principal-manager API against the server that ContentServerFixture logs in to. One
 * shared client creates users and groups, fetches them again by name, changes their attributes,
 * properties, members and administrators, searches and lists them, and finally deletes some. The
 * main test is one long method because each assertion depends on the membership left by the step
 * before it. The names helper drains any iterator of users or groups into a list of names so
 * results can be compared with List.of.
 */
package com.melvaza.cssdk.sci.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRecentUser;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Users and groups through a factory-made client: the principal manager creates and finds them,
 * the user and group objects change and delete them, each call answered by the content-server
 * stand-in.
 */
class UsersAndGroupsTest
{
    /**
     * Set once by login before any test runs, so every test acts through the same session as the
     * fixture's user.
     */
    private static CSClient client;

    @BeforeAll
    static void login() throws Exception
    {
        client = ContentServerFixture.login();
    }

    @Test
    void usersAndGroupsAreCreatedFoundChangedAndDeleted() throws Exception
    {
        CSPrincipalManager principals = client.getPrincipalManager();
        // The manager must report user attributes as modifiable here, because setEmailAddress and
        // setProperties are called on ann below.
        assertTrue(principals.canModifyUserAttributes());

        // by position: name, kind, user database, display name, description, email, preferred UI, master
        CSUser ann = principals.createTSUser("ug-ann", CSPrincipalManager.TS_NON_OS_USER, null, "Ann Ames", "writer",
                "ann@example.com", "ccpro", false);
        assertEquals("Ann Ames", ann.getFullName());
        // createTSUsers returns error records rather than users. An error code of 0 in the only
        // record means ben was made, and he is then fetched by name.
        CSErrorRecord[] records = principals.createTSUsers(new CSNewUser[] {
                principals.makeCSNewUser("ug-ben", "Ben Bell", "editor", "ben@example.com", "ccpro", false, 44, null) });
        assertEquals(0, records[0].getErrorCode());
        CSUser ben = client.getUser("ug-ben", true);
        assertEquals("ben@example.com", ben.getEmailAddress());
        // With true, looking up an unknown name yields null rather than throwing.
        assertNull(client.getUser("ug-nobody", true));

        ann.setEmailAddress("ann@example.org");
        // The new address is read from a fresh lookup, not from ann, so the change must have
        // reached the server.
        assertEquals("ann@example.org", client.getUser("ug-ann", false).getEmailAddress());
        ann.setProperties(new CSNameValuePair[] { new CSNameValuePair("team", "web"), new CSNameValuePair("desk", "3") });
        ann.removeProperties(new String[] { "desk" });
        // The values come back in the order the names were asked for. The removed name desk still
        // gets a pair, and its value is null.
        CSNameValuePair[] props = ann.getProperties(new String[] { "team", "desk" });
        assertEquals("web", props[0].getValue());
        assertNull(props[1].getValue());

        // Arguments by position: name, member users, member groups, administrators, full name,
        // description.
        CSGroup writers = principals.createTSGroup("ug-writers", new CSUser[] { ann }, null, null, "Writers", "the writers");
        CSGroup staff = principals.createTSGroup("ug-staff", new CSUser[] { ben }, new CSGroup[] { writers },
                new CSUser[] { ann }, "Staff", null);
        assertEquals("the writers", client.getGroup("ug-writers", true).getDescription());
        assertNull(client.getGroup("ug-nogroup", true));
        writers.addUsers(new CSUser[] { ben });
        // writers now holds ann and ben.
        assertEquals(2, writers.getMemberCount(false, true));
        // With (false, true), staff counts ben and the writers group as 2. It drops to 1 once
        // writers is removed below, and to 0 once ben and writers are deleted.
        assertEquals(2, staff.getMemberCount(false, true));
        assertEquals(2, staff.getMemberCount(true, false));
        // With true, ann is reached through writers and ben is a direct member. Both come back
        // once, in name order.
        assertEquals(List.of("ug-ann", "ug-ben"), names(staff.getUsers(true)));
        assertEquals(List.of("ug-ann"), names(staff.getAdministrators()));
        // ann belongs to writers directly and to staff through writers, and both groups are
        // listed.
        assertEquals(List.of("ug-staff", "ug-writers"), names(ann.getParentGroups(true)));
        // ug-nobody is fetched with false and added to writers. The call fails with
        // CSInvalidUserException carrying error code 925.
        CSInvalidUserException e = assertThrows(CSInvalidUserException.class,
                () -> writers.addUsers(new CSUser[] { client.getUser("ug-nobody", false) }));
        assertEquals(925, e.getErrorCode());
        writers.removeUsers(new CSUser[] { ann });
        staff.removeGroups(new CSGroup[] { writers });
        staff.addAdministrators(new CSUser[] { ben });
        staff.removeAdministrators(new CSUser[] { ann });
        // After these four changes, ben is the only administrator of staff and the only direct
        // member left.
        assertEquals(List.of("ug-ben"), names(staff.getAdministrators()));
        assertEquals(1, staff.getMemberCount(false, true));

        // The query selects the name attribute and matches names against ug-. The same string
        // filters both users and groups, and each search returns from index 0 at most 10 results.
        String prefixQuery = "<query><selector><attribute><name>name</name></attribute></selector>"
                + "<predicate><matches><name>name</name><value>ug-</value></matches></predicate></query>";
        assertEquals(List.of("ug-ann", "ug-ben"), names(principals.searchUsers(CSPrincipalManager.TS_USER, prefixQuery, 0, 10)));
        // Other users can exist on the server, so only containment is checked here.
        assertTrue(names(principals.getAllTSUsers()).containsAll(List.of("ug-ann", "ug-ben")));
        assertEquals(List.of("ug-staff", "ug-writers"), names(principals.searchGroups(CSPrincipalManager.TS_GROUP, prefixQuery, 0, 10)));
        assertTrue(names(principals.getAllTSGroups()).contains("ug-staff"));
        List<String> recent = new ArrayList<>();
        for (CSRecentUser r : principals.getRecentUsers())
            recent.add(r.getUser().getName());
        // The recent users must include the fixture's user, who logged in to create this client.
        assertTrue(recent.contains(ContentServerFixture.USER));

        ben.delete();
        writers.delete();
        // Deleted principals are gone from lookups with true, and staff no longer counts ben.
        assertNull(client.getUser("ug-ben", true));
        assertNull(client.getGroup("ug-writers", true));
        assertEquals(0, staff.getMemberCount(false, true));
        // A name made only of a blank is refused with a CSException.
        assertThrows(CSException.class, () -> principals.createTSUser(" ", CSPrincipalManager.TS_NON_OS_USER, null, null,
                null, null, null, false));
        assertFalse(names(principals.getAllTSUsers()).contains("ug-ben"));
    }

    @Test
    void aTSUsersAttributesAreEditableAndAnOSUsersAreNot() throws Exception
    {
        CSUser cal = client.getPrincipalManager().createTSUser("ug-cal", CSPrincipalManager.TS_NON_OS_USER, null, "Cal",
                null, null, null, false);
        // A non-OS user created here can edit these five attributes, with their flags ORed
        // together. The fixture's own user can edit none of them, so its mask is 0.
        assertEquals(CSUser.USER_ATTR_TYPE_DISPLAY_NAME | CSUser.USER_ATTR_TYPE_DESCRIPTION | CSUser.USER_ATTR_TYPE_ISMASTER
                | CSUser.USER_ATTR_TYPE_EMAIL | CSUser.USER_ATTR_TYPE_PREFERREDUI, cal.getEditableAttributesOfUser());
        assertEquals(0, client.getUser(ContentServerFixture.USER, false).getEditableAttributesOfUser());
    }

    @Test
    void aGroupsFullNameIsSetAndReadBack() throws Exception
    {
        // This group has no users, groups, administrators or description; only the full name is
        // given.
        CSGroup editors = client.getPrincipalManager().createTSGroup("ug-editors", null, null, null, "Editors", null);
        editors.setFullName("Copy editors");
        assertEquals("Copy editors", editors.getFullName());
        // The new full name shows both on the object that set it and on a fresh lookup.
        assertEquals("Copy editors", client.getGroup("ug-editors", true).getFullName());
    }

    static List<String> names(CSIterator it)
    {
        List<String> names = new ArrayList<>();
        while (it.hasNext())
        {
            Object o = it.next();
            // Anything that is not a CSUser is cast to CSGroup, so any other element type would
            // fail with a ClassCastException.
            names.add(o instanceof CSUser ? ((CSUser) o).getName() : ((CSGroup) o).getName());
        }
        return names;
    }
}
