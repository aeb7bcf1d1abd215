package com.melvaza.cssdk.sci.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvaza.cssdk.access.CSLDAPDatabase;
import com.melvaza.cssdk.access.CSLDAPGroup;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.sci.ContentServerFixture;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.AuthenticationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.UserDatabases;

/**
 * LDAP user databases through the client: the content-server stand-in answers the databases'
 * settings, which point at an in-memory directory server on a free loopback port.
 */
class LdapUserDatabaseTest
{
    /**
     * Created and filled in start, and shut down in stop.
     */
    private static InMemoryDirectoryServer directory;
    private static CSPrincipalManager principals;

    @BeforeAll
    static void start() throws Exception
    {
        // Runs first so that the fixture writes the SDK settings before any SDK call reads them.
        ContentServerFixture.host();
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Port 0 lets the system pick a free port. database reads the port it actually got.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        directory = new InMemoryDirectoryServer(config);
        // The base entry goes in first, because each later entry sits beneath it.
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        // The bind account both databases use; only the corp database gives its real password,
        // reader-pw.
        directory.add("dn: cn=reader,dc=example,dc=com", "objectClass: person", "cn: reader", "sn: reader", "userPassword: reader-pw");
        directory.add("dn: ou=People,dc=example,dc=com", "objectClass: organizationalUnit", "ou: People");
        // The uids ann and joanne both contain "ann" but bob does not, which gives the search test
        // its two hits.
        person("uid=ann,ou=People,dc=example,dc=com", "ann", "Ann Lee");
        person("uid=joanne,ou=People,dc=example,dc=com", "joanne", "Joanne Roe");
        person("uid=bob,ou=People,dc=example,dc=com", "bob", "Bob Stone");
        // Editors holds carol directly and dave through the nested Web unit. Both lie outside the
        // databases' search base, ou=People.
        directory.add("dn: ou=Editors,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Editors");
        person("uid=carol,ou=Editors,dc=example,dc=com", "carol", "Carol King");
        directory.add("dn: ou=Web,ou=Editors,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Web");
        person("uid=dave,ou=Web,ou=Editors,dc=example,dc=com", "dave", "Dave Moss");
        directory.startListening();

        // Called after startListening, since the port to record is chosen only once listening
        // starts.
        database("corp", "reader-pw");
        database("corp-badpw", "not-the-password");
        principals = ContentServerFixture.login().getPrincipalManager();
    }

    @AfterAll
    static void stop()
    {
        directory.shutDown(true);
    }

    @Test
    void searchUsersFindsTheDirectorysPeople() throws Exception
    {
        // With searchkey uid and base ou=People, "ann" matches uid=ann and also uid=joanne, so the
        // match is not exact. carol and dave lie outside the base.
        CSIterator it = principals.searchUsers(new CSUserDatabase[] { ldap("corp") }, "ann", 0, 10);

        List<String> found = new ArrayList<>();
        while (it.hasNext())
        {
            CSNewUser u = (CSNewUser) it.next();
            // The email comes from mail and the display name from cn, as attremail and
            // attrdisplayname name them. The database is the id given at registration.
            found.add(u.getName() + "|" + u.getDisplayName() + "|" + u.getEmailAddress() + "|" + u.getDatabase());
        }
        assertEquals(List.of("ann|Ann Lee|ann@example.com|corp", "joanne|Joanne Roe|joanne@example.com|corp"), found);
    }

    @Test
    void ldapGroupListsItsUsersAndSubGroups() throws Exception
    {
        // The DN lies outside the database's search base, yet it is still read through that
        // database's connection details.
        CSLDAPGroup group = principals.makeCSLDAPGroup(ldap("corp").getLDAPDatabaseDetails(), "ou=Editors,dc=example,dc=com");

        // The display name is the value of the group's ou, not its full DN.
        assertEquals("Editors", group.getDisplayName());
        // With false, only direct members count. With true, dave from the nested Web unit is
        // added, and the list is sorted because the order is not asserted.
        assertEquals(List.of("carol"), names(group.getUsers(false)));
        assertEquals(List.of("carol", "dave"), names(group.getUsers(true)).stream().sorted().toList());
        // Only the first sub-group is read; Editors has just one, Web.
        CSLDAPGroup web = (CSLDAPGroup) group.getSubGroups().next();
        // A sub-group's name is its full DN.
        assertEquals("ou=Web,ou=Editors,dc=example,dc=com", web.getName());
        assertEquals(List.of("dave"), names(web.getUsers(false)));
    }

    @Test
    void wrongBindPasswordIsRefused() throws Exception
    {
        CSUserDatabase db = ldap("corp-badpw");

        // The search and the group lookup both bind with the account, so the wrong password fails
        // in each.
        CSException search = assertThrows(CSException.class,
                () -> principals.searchUsers(new CSUserDatabase[] { db }, "ann", 0, 10));
        assertInstanceOf(AuthenticationException.class, search.getRootCause());
        CSException group = assertThrows(CSException.class,
                () -> principals.makeCSLDAPGroup(db.getLDAPDatabaseDetails(), "ou=Editors,dc=example,dc=com"));
        assertInstanceOf(AuthenticationException.class, group.getRootCause());
    }

    /** The LDAP database of that name, as the server lists it. */
    private static CSUserDatabase ldap(String name) throws Exception
    {
        // Looks the database up in the server's listing on every call. A missing name throws an
        // AssertionError, which fails the calling test.
        for (CSUserDatabase db : principals.searchDatabases(CSUserDatabase.DB_LDAP))
            if (db.getName().equals(name))
                return db;
        throw new AssertionError("no database " + name);
    }

    private static List<String> names(CSIterator users) throws Exception
    {
        List<String> names = new ArrayList<>();
        while (users.hasNext())
            names.add(((CSNewUser) users.next()).getName());
        return names;
    }

    private static void person(String dn, String uid, String cn) throws Exception
    {
        // sn is the text after the first space: for "Ann Lee", indexOf gives 3, so substring(4) is
        // "Lee". A name without a space keeps the whole name.
        directory.add("dn: " + dn, "objectClass: inetOrgPerson", "uid: " + uid, "cn: " + cn,
                "sn: " + cn.substring(cn.indexOf(' ') + 1), "mail: " + uid + "@example.com", "description: " + cn);
    }

    private static void database(String id, String password)
    {
        Map<String, String> settings = new HashMap<>();
        settings.put("displayname", id);
        settings.put("servername", InetAddress.getLoopbackAddress().getHostAddress());
        settings.put("port", String.valueOf(directory.getListenPort()));
        settings.put("searchkey", "uid");
        settings.put("dnbase", "ou=People,dc=example,dc=com");
        settings.put("account", "cn=reader,dc=example,dc=com");
        settings.put("password", password);
        settings.put("attremail", "mail");
        settings.put("attrdisplayname", "cn");
        // id serves as both the database name and its display name.
        UserDatabases.get().addLDAP(id, settings);
    }
}
