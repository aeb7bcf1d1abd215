/*
 * Exercises node permissions on a Unix server. setUp registers two extra accounts and two root
 * branches, logs the fixture user in, and creates a read role and a read-write role that every
 * test shares. Tests attach permission entries to branches through that client. They read entries
 * back with getPermissionInfo, or check them with isPermitted through separate clients logged in
 * as the granted accounts, so each grant is seen from the grantee's side. Fields are static and
 * shared, so tests mostly add workareas or sub-branches under main. The first test removes the one
 * entry it puts on main before it ends.
 */
package com.melvaza.cssdk.sci.filesysauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSRoleManager;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSRoot;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.sci.sci_win_ace_s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;
import standin.content.Sessions;

/**
 * Permission entries, their inheritance, permission checks, the private flag and Unix modes
 * through factory-made clients of a Unix server, answered by the content-server stand-in from what
 * it was given.
 */
class PermissionsTest
{
    /**
     * Client of the fixture user. It creates the roles, groups, branches and entries, while each
     * grant is checked through a client of the granted account.
     */
    private static CSClient alice;
    /**
     * Role holding only the read operation. Both roles get the same flags and lock model in setUp,
     * so they differ only in their operations.
     */
    private static CSRole reader;
    /**
     * Role holding read and write. Granting it on a sub-branch lets a group member write there,
     * while a reader of the parent still cannot.
     */
    private static CSRole editor;
    /**
     * Branch /pe-store/main, parent of the workareas and sub-branches that several tests create.
     */
    private static CSBranch main;

    @BeforeAll
    static void setUp() throws Exception
    {
        // Reached before any account or area is registered. login passes host() again to name the
        // server it connects to.
        ContentServerFixture.host();
        // These passwords must match the ones the tests later give to login for the same accounts.
        Sessions.get().addAccount("pe-ann", "ann-pw");
        Sessions.get().addAccount("pe-ben", "ben-pw");
        // a root branch with an edition: the client makes no root branch
        Areas.get().add("/pe-store/main/EDITION/INITIAL", ContentServerFixture.USER);
        // Second root branch, so the owner-entry test adds entries without touching main.
        Areas.get().add("/pe-store/ops/EDITION/INITIAL", ContentServerFixture.USER);
        // The role manager comes from this client, so roles can only be created after this login.
        alice = ContentServerFixture.login();
        CSRoleManager roles = alice.getRoleManager();
        // Arguments are name, display name, description, two flags, a lock model and the
        // operations. The operations are what isPermitted answers from for holders of the role.
        reader = roles.createRole("pe-reader", "Reader", "reads", true, false, CSRole.CS_LOCKMODEL_SUBMITLOCK,
                new CSOperation[] { alice.getOperation("read", false) }, null);
        editor = roles.createRole("pe-editor", "Editor", "reads and writes", true, false, CSRole.CS_LOCKMODEL_SUBMITLOCK,
                new CSOperation[] { alice.getOperation("read", false), alice.getOperation("write", false) }, null);
        // Tests compare getPathNoServer() of such paths, which drops the //localhost part and
        // leaves /pe-store/main.
        main = alice.getBranch(new CSVPath("//localhost/pe-store/main"), false);
    }

    /**
     * Opens a separate client through the fixture's factory, so isPermitted and getDelegableRoles
     * answer for that account rather than the fixture user.
     */
    private static CSClient login(String user, String password) throws Exception
    {
        return ContentServerFixture.factory().getClient(ContentServerFixture.host(), user, password,
                ContentServerFixture.LOCALE, "localhost", null);
    }

    /**
     * pe-ann gets reader on main, and pe-team (holding pe-ben) gets editor on dev, a sub-branch of
     * main.
     */
    @Test
    void entriesGrantOperationsDownTheBranchesUntilInheritanceStops() throws Exception
    {
        CSUser ann = alice.getUser("pe-ann", false);
        CSGroup team = alice.getPrincipalManager().createTSGroup("pe-team",
                new CSUser[] { alice.getUser("pe-ben", false) }, null, null, "Team", "the team");
        // dev is based on the first edition from getEditions(false, false, 1), which exists
        // because INITIAL was registered for main in setUp.
        CSBranch dev = main.createSubBranch("dev", null, null, "development", main.getEditions(false, false, 1)[0], 0);
        // Entries are added in two ways: here from role, principal and kind; on the next line as a
        // prepared entry from the role manager. Both read back the same way.
        main.addPermissionEntry(reader, ann, CSPermissionEntry.CS_REGULAR_ENTRY);
        dev.addPermissionEntry(alice.getRoleManager().createPermissionEntry(team, editor, CSPermissionEntry.CS_REGULAR_ENTRY));

        // With the second flag true, inherited entries are included. Index 0 holds dev's own entry
        // and index 1 main's, so the array runs from the node up through its ancestors.
        CSPermissionInfo[] info = dev.getPermissionInfo(false, true);
        assertEquals(2, info.length);
        assertEquals("/pe-store/main/dev", info[0].getVPath().getPathNoServer().toString());
        CSPermissionEntry teamEntry = info[0].getPermissionEntries()[0];
        assertTrue(teamEntry.getPrincipal() instanceof CSGroup);
        assertEquals("pe-team", teamEntry.getPrincipal().getName());
        assertEquals("pe-editor", teamEntry.getRole().getName());
        assertEquals("/pe-store/main", info[1].getVPath().getPathNoServer().toString());
        assertEquals("pe-ann", info[1].getPermissionEntries()[0].getPrincipal().getName());

        CSClient annClient = login("pe-ann", "ann-pw");
        CSClient benClient = login("pe-ben", "ben-pw");
        CSNode devOfAnn = annClient.getBranch(dev.getVPath(), false);
        CSNode devOfBen = benClient.getBranch(dev.getVPath(), false);
        CSOperation read = annClient.getOperation("read", false);
        CSOperation write = annClient.getOperation("write", false);
        // pe-ann reads dev only through main's inherited reader entry and cannot write. pe-ben
        // writes through the group's editor entry on dev. On main pe-ann still cannot write, since
        // editor was granted only below it.
        assertTrue(devOfAnn.isPermitted(read));
        assertFalse(devOfAnn.isPermitted(write));
        assertTrue(devOfBen.isPermitted(write));
        assertFalse(annClient.getBranch(main.getVPath(), false).isPermitted(write));

        assertTrue(dev.isPermissionsInherited());
        // Turning inheritance off drops main's element from dev's info (2 becomes 1) and with it
        // pe-ann's read. Turning it back on restores the read without re-adding any entry.
        dev.setPermissionsInherited(false);
        assertFalse(dev.isPermissionsInherited());
        assertEquals(1, dev.getPermissionInfo(false, true).length);
        assertFalse(devOfAnn.isPermitted(read));
        dev.setPermissionsInherited(true);
        assertTrue(devOfAnn.isPermitted(read));

        // Root-level queries gather a principal's entries over all nodes. pe-ann has just the
        // entry on main, so her permitted operations are read alone.
        CSRoot root = alice.getRoot();
        CSPermissionInfo[] annEverywhere = root.getAllPermissionInfo(ann, null);
        assertEquals(1, annEverywhere.length);
        assertEquals("/pe-store/main", annEverywhere[0].getVPath().getPathNoServer().toString());
        assertEquals(List.of("read"), names(root.getPermittedOperations(ann)));

        // Removes main's only own entry. Afterwards the entries are null rather than an empty
        // array, pe-ann loses read on dev, and getPermittedOperations returns null, which names
        // passes through unchanged.
        main.removePermissionEntry(main.getPermissionInfo(false, false)[0].getPermissionEntries()[0]);
        assertNull(main.getPermissionInfo(false, false)[0].getPermissionEntries());
        assertFalse(devOfAnn.isPermitted(read));
        assertNull(root.getPermittedOperations(ann));
    }

    /**
     * The private flag is read back through a fresh getWorkarea, so it must be kept by the server
     * and not only on the wa object.
     */
    @Test
    void aWorkareaIsMadePrivateAndSharedAgain() throws Exception
    {
        CSWorkarea wa = main.createWorkarea("pe-private", null, null, "mine", main.getEditions(false, false, 1)[0]);
        assertFalse(wa.isPrivate());
        wa.setPrivate(true);
        assertTrue(alice.getWorkarea(wa.getVPath(), false).isPrivate());
        wa.setPrivate(false);
        assertFalse(wa.isPrivate());
    }

    @Test
    void ownerEntriesShowOnlyWhenAskedForAndNothingInheritsWithoutBeingAsked() throws Exception
    {
        CSBranch ops = alice.getBranch(new CSVPath("//localhost/pe-store/ops"), false);
        CSBranch qa = ops.createSubBranch("qa", null, null, "testing", ops.getEditions(false, false, 1)[0], 0);
        ops.addPermissionEntry(editor, alice.getUser("pe-ben", false), CSPermissionEntry.CS_REGULAR_ENTRY);
        // An owner entry naming the fixture user, a user and not a group, with kind
        // CS_OWNER_ENTRY.
        qa.addPermissionEntry(editor, alice.getUser(ContentServerFixture.USER, false), CSPermissionEntry.CS_OWNER_ENTRY);

        // With both flags false, qa still yields one element, but its entries are null. The owner
        // entry is hidden, and the regular entry sits on ops.
        assertNull(qa.getPermissionInfo(false, false)[0].getPermissionEntries());
        CSPermissionInfo[] own = qa.getPermissionInfo(true, false);
        assertEquals(1, own.length);
        CSPermissionEntry owner = own[0].getPermissionEntries()[0];
        assertEquals(CSPermissionEntry.CS_OWNER_ENTRY, owner.getKind());
        assertFalse(owner.getPrincipal() instanceof CSGroup);
        // Both flags true gives qa's element plus the inherited one for ops: two elements.
        assertEquals(2, qa.getPermissionInfo(true, true).length);
    }

    @Test
    void aCheckOnANodeThatIsNotThereFailsRatherThanAnsweringNo() throws Exception
    {
        // getBranch returns a node for the missing path without failing. The failure only comes
        // when that node is checked.
        CSNode missing = alice.getBranch(new CSVPath("//localhost/pe-store/main/nosuch"), false);
        assertThrows(CSObjectNotFoundException.class, () -> missing.isPermitted(alice.getOperation("read", false)));
    }

    @Test
    void aFilesUnixModeIsSetAndReadBackWhileWindowsAclsAreRefusedOnAUnixServer() throws Exception
    {
        CSWorkarea wa = main.createWorkarea("pe-modes", null, null, "modes", main.getEditions(false, false, 1)[0]);
        CSFile file = wa.getRootDir().createChildSimpleFile("notes.txt");
        // 0640 is octal: read and write for the owner, read for the group, nothing for others. A
        // fresh getFile must return the same number.
        file.setUnixPermissionMode(0640);
        assertEquals(0640, alice.getFile(file.getVPath()).getUnixPermissionMode());

        // On this Unix server, reading a Windows ACL and creating an ACE with a valid mask are
        // refused with CSUnsupportedOpException.
        assertThrows(CSUnsupportedOpException.class, () -> file.getWindowsACL());
        CSUser ann = alice.getUser("pe-ann", false);
        assertThrows(CSUnsupportedOpException.class, () -> alice.createWindowsACE(ann, sci_win_ace_s.kCompositeRead, 0));
        // With a mask of -1, the CSException thrown must carry error code 5006.
        assertEquals(5006, assertThrows(CSException.class, () -> alice.createWindowsACE(ann, -1, 0)).getErrorCode());
    }

    /**
     * Uses built-in roles looked up by name. pe-ben holds editor on roles directly and
     * administrator on web through pe-leads. Delegable roles follow the held ones: author for
     * editor, and author plus editor once administrator is also held.
     */
    @Test
    void aUserHasTheRolesOfHisEntriesAndGroupsOnANodeAndMayDelegateWhatTheyDelegate() throws Exception
    {
        // Root branch registered here rather than in setUp, so these entries touch no other test's
        // branch.
        Areas.get().add("/pe-store/roles/EDITION/INITIAL", ContentServerFixture.USER);
        CSBranch roles = alice.getBranch(new CSVPath("//localhost/pe-store/roles"), false);
        CSBranch web = roles.createSubBranch("web", null, null, "web", roles.getEditions(false, false, 1)[0], 0);
        CSUser ben = alice.getUser("pe-ben", false);
        CSGroup leads = alice.getPrincipalManager().createTSGroup("pe-leads", new CSUser[] { ben }, null, null, "Leads", null);
        roles.addPermissionEntry(alice.getRole("editor", false), ben, CSPermissionEntry.CS_REGULAR_ENTRY);
        web.addPermissionEntry(alice.getRoleManager().createPermissionEntry(leads, alice.getRole("administrator", false),
                CSPermissionEntry.CS_REGULAR_ENTRY));

        assertEquals(List.of("editor"), names(roles.getRoles(ben)));
        assertEquals(List.of("administrator", "editor"), names(web.getRoles(ben)));
        assertEquals(List.of("author"), names(roles.getDelegableRoles(ben)));
        assertEquals(List.of("author", "editor"), names(web.getDelegableRoles(ben)));
        // Without inheritance, web keeps only the group's administrator role; editor came from
        // roles.
        web.setPermissionsInherited(false);
        assertEquals(List.of("administrator"), names(web.getRoles(ben)));
    }

    @Test
    void withNoUserNamedTheDelegableRolesAreTheSessionUsers() throws Exception
    {
        Sessions.get().addAccount("pe-cy", "cy-pw");
        Areas.get().add("/pe-store/own/EDITION/INITIAL", ContentServerFixture.USER);
        CSBranch own = alice.getBranch(new CSVPath("//localhost/pe-store/own"), false);
        own.addPermissionEntry(alice.getRole("editor", false), alice.getUser("pe-cy", false), CSPermissionEntry.CS_REGULAR_ENTRY);
        // Calls the Sci service directly with pe-cy's session context and an empty user name. The
        // answer is the session user's delegable roles: author, for an editor.
        CSRoleData[] roles = new FileSysAuthServiceSciImpl().getDelegableRoles(login("pe-cy", "cy-pw").getContext(),
                own.getVPath().toString(), "");
        assertEquals(List.of("author"), Arrays.stream(roles).map(CSRoleData::getName).toList());
    }

    @Test
    void aFilesPermissionsShowItsMode() throws Exception
    {
        CSWorkarea wa = main.createWorkarea("pe-perms", null, null, "permissions", main.getEditions(false, false, 1)[0]);
        CSFile file = wa.getRootDir().createChildSimpleFile("plan.txt");
        // A new file shows -rw-r--r--, which is 0644 in octal. After 0640 the others' r is gone,
        // giving -rw-r-----.
        assertEquals("-rw-r--r--", file.getPermissions());
        file.setUnixPermissionMode(0640);
        assertEquals("-rw-r-----", alice.getFile(file.getVPath()).getPermissions());
    }

    /**
     * Keeps the array order, so list assertions also check the order the server returns.
     */
    private static List<String> names(CSRole[] roles) throws Exception
    {
        List<String> names = new ArrayList<>();
        for (CSRole role : roles)
            names.add(role.getName());
        return names;
    }

    private static List<String> names(CSOperation[] ops) throws Exception
    {
        // Returns null for a null array, so a null answer from the server stays visible as null in
        // assertions.
        if (ops == null)
            return null;
        List<String> names = new ArrayList<>();
        for (CSOperation op : ops)
            names.add(op.getName());
        return names;
    }
}
