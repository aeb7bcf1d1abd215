/*
 * Drives stores, branches, workareas, editions, staging and groups through a client logged into
 * the test content server. Setup registers a branch path and its owner with the server's area
 * registry before login. The main test then walks one branch through sub-branch and workarea
 * creation, publishing, renaming, deletion, and a freeze and thaw of its store. The other tests
 * register their own store paths, so their objects never appear in each other's listings. A helper
 * reduces node arrays to name lists, so order can be compared too.
 */
package com.melvaza.cssdk.sci.filesys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSInvalidBaseEditionException;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSReadOnlyFileSystemException;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSTrivialPublishException;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;
import standin.content.Sessions;

/**
 * Through a factory-made client: stores, branches, workareas, editions and staging areas of
 * the content-server stand-in (the store and its root branch are the server's own setup).
 */
class AreasTest
{
    /**
     * The store's vpath. Its name without the leading slash is what getStores lists.
     */
    static final String STORE = "/areas9";
    static final String MAIN = STORE + "/main";

    static CSClient client;

    @BeforeAll
    static void start() throws Exception
    {
        // The server is hosted first. MAIN is then registered for the fixture user, which gives
        // the store and its root branch, and only then does the client log in.
        ContentServerFixture.host();
        Areas.get().add(MAIN, ContentServerFixture.USER);
        client = ContentServerFixture.login();
    }

    @Test
    void storesBranchesWorkareasEditionsAndStaging() throws Exception
    {
        List<String> stores = new ArrayList<>();
        for (CSStore s : client.getRoot().getStores())
            stores.add(s.getName());
        assertTrue(stores.contains("areas9"), stores.toString());
        CSStore store = client.getStore(new CSVPath(STORE), true);
        assertNull(client.getStore(new CSVPath("/no-such-store"), true));
        assertEquals(List.of("main"), names(store.getBranches()));

        CSBranch main = client.getBranch(new CSVPath(MAIN), true);
        // The third argument is the group (see groupsReadBack) and the fourth is the description
        // read back below. The lock model is the last argument.
        CSBranch dev = main.createSubBranch("dev", null, null, "development", null, CSBranch.CS_LOCKMODEL_SUBMITLOCK);
        assertEquals("development", dev.getDescription());
        assertEquals(List.of("dev"), names(main.getSubBranches()));

        // The branch's only edition so far. A workarea needs a base edition, and a null base is
        // refused.
        CSEdition initial = main.getLastEdition();
        assertThrows(CSInvalidBaseEditionException.class,
                () -> main.createWorkarea("no-base", null, null, "no base edition", null));
        // The owner is the current user here and null for wa2. Workareas are listed in creation
        // order.
        main.createWorkarea("wa1", client.getCurrentUser(), null, "first", initial);
        CSWorkarea wa2 = main.createWorkarea("wa2", null, null, "second", initial);
        assertEquals(List.of("wa1", "wa2"), names(main.getWorkareas()));
        assertEquals("second", client.getWorkarea(new CSVPath(MAIN + "/WORKAREA/wa2"), true).getDescription());
        assertNull(client.getWorkarea(new CSVPath(MAIN + "/WORKAREA/none"), true));
        // lookupByVPath returns a generic node, and its kind shows that the path resolved to a
        // workarea.
        assertEquals(CSWorkarea.KIND, client.getRoot().lookupByVPath(new CSVPath(MAIN + "/WORKAREA/wa1")).getKind());

        assertEquals(main.getStaging().getVPath(), client.getStaging(new CSVPath(MAIN + "/STAGING"), true).getVPath());
        // With nothing submitted, publishing with the force flag false is refused. Passing true
        // publishes anyway.
        assertThrows(CSTrivialPublishException.class, () -> main.publishEdition("nothing", "no submits", false));
        CSEdition ed1 = main.publishEdition("ed1", "forced", true);
        // Editions are listed oldest first: the initial one, then ed1.
        assertEquals(List.of(initial.getName(), "ed1"), names(main.getEditions(false, false, 10)));
        assertEquals("forced", client.getEdition(new CSVPath(MAIN + "/EDITION/ed1"), true).getDescription());
        assertEquals(ed1.getVPath(), main.getLastEdition().getVPath());
        main.publishEdition("rel_20240115093000", "time-stamped", true);
        // The suggestion adds one to the trailing digits of the last edition's name, so 093000
        // becomes 093001.
        assertEquals("rel_20240115093001", main.suggestNextEditionName());

        // After a rename the old vpath yields null, so the delete goes through a lookup by the new
        // name. The branch below is handled the same way.
        wa2.rename("wa2b");
        assertNull(client.getWorkarea(new CSVPath(MAIN + "/WORKAREA/wa2"), true));
        client.getWorkarea(new CSVPath(MAIN + "/WORKAREA/wa2b"), true).delete();
        dev.rename("dev2");
        client.getBranch(new CSVPath(MAIN + "/dev2"), true).delete();
        assertEquals(List.of("wa1"), names(main.getWorkareas()));
        assertEquals(List.of(), names(main.getSubBranches()));

        // Freezing with 60 sets an expiration. While the store is frozen, creating a workarea
        // fails as a read-only file system.
        store.freeze(60);
        assertEquals(CSStore.STATE_FROZEN, store.getState());
        assertNotNull(store.getFreezeExpiration());
        assertThrows(CSReadOnlyFileSystemException.class,
                () -> main.createWorkarea("frozen", null, null, "store frozen", initial));
        // Thawing puts the store back to running, so it is left writable.
        store.thaw();
        assertEquals(CSStore.STATE_RUNNING, store.getState());
    }

    /** A user's workareas: those he owns on a branch, and those for him on it and its sub-branches. */
    @Test
    void workareasOfAUser() throws Exception
    {
        // bob owns wa-bob on /users9/main, and wa-next sits on a different branch, main2. Neither
        // may appear in alice's lists below.
        Sessions.get().addAccount("bob", "bob-pw");
        Areas.get().add("/users9/main/WORKAREA/wa-bob", "bob");
        Areas.get().add("/users9/main2/WORKAREA/wa-next", ContentServerFixture.USER);
        CSBranch main = client.getBranch(new CSVPath("/users9/main"), true);
        main.createWorkarea("wa-alice", null, null, "mine", main.getLastEdition());
        CSBranch sub = main.createSubBranch("sub", null, null, "below", null, CSBranch.CS_LOCKMODEL_SUBMITLOCK);
        sub.createWorkarea("wa-below", null, null, "mine below", sub.getLastEdition());

        CSUser alice = client.getCurrentUser();
        // With false, only this branch's workareas owned by alice are listed. The later call with
        // true also takes in the sub-branch, which adds wa-below.
        assertEquals(List.of("wa-alice"), names(main.getWorkareasOwnedByUser(alice, false)));
        assertTrue(main.getWorkareasOwnedByUser(alice, false)[0].isWritable());
        assertEquals(List.of("wa-alice", "wa-below"), names(main.getWorkareasForUser(alice, true)));
    }

    /**
     * Groups of branches, workareas, files and directories: given at creation or by setGroup, read
     * back by name (in a directory listing too); none given is none; a group since deleted is refused.
     */
    @Test
    void groupsReadBack() throws Exception
    {
        String b = "/groups9/main";
        Areas.get().add(b, ContentServerFixture.USER);
        // ar-gone goes to wa1 and is deleted later, to check how a group that no longer exists is
        // handled.
        CSGroup team = client.getPrincipalManager().createTSGroup("ar-team", null, null, null, "Team", null);
        CSGroup gone = client.getPrincipalManager().createTSGroup("ar-gone", null, null, null, "Gone", null);
        CSBranch main = client.getBranch(new CSVPath(b), true);
        main.createSubBranch("sub", null, team, "grouped", null, CSBranch.CS_LOCKMODEL_SUBMITLOCK);
        main.createWorkarea("wa1", null, gone, "grouped", main.getLastEdition());
        CSWorkarea wa2 = main.createWorkarea("wa2", null, null, "no group", main.getLastEdition());
        assertNull(client.getWorkarea(new CSVPath(b + "/WORKAREA/wa2"), true).getGroup());
        main.setGroup(team);
        wa2.setGroup(team);
        CSDir dir = wa2.getRootDir().createChildDirectory("d");
        dir.createChildSimpleFile("f.txt").setGroup(team);
        dir.setGroup(team);
        CSSortKey[] byName = { new CSSortKey(CSSortKey.NAME, true) };
        // Two branches and a workarea are read fresh by vpath, a directory and a file by
        // area-relative path, and the first entry of d's listing sorted by name ascending. Each
        // must carry ar-team.
        CSNode[] read = { client.getBranch(new CSVPath(b + "/sub"), true), client.getBranch(new CSVPath(b), true),
                client.getWorkarea(new CSVPath(b + "/WORKAREA/wa2"), true), wa2.getFile(new CSAreaRelativePath("d")),
                wa2.getFile(new CSAreaRelativePath("d/f.txt")), (CSNode) dir.getFiles(0x4, byName, 0, null, 0, -1).next() };
        for (CSNode n : read)
            assertEquals("ar-team", n.getGroup().getName());
        assertEquals("ar-gone", client.getWorkarea(new CSVPath(b + "/WORKAREA/wa1"), true).getGroup().getName());

        // Once the group is deleted, wa1 reads back with no group rather than raising an error.
        gone.delete();
        assertNull(client.getWorkarea(new CSVPath(b + "/WORKAREA/wa1"), true).getGroup());
        // The client still holds the deleted group's id, which the server no longer knows.
        assertEquals(925, assertThrows(CSException.class,
                () -> main.createWorkarea("wa3", null, gone, "unknown group", main.getLastEdition())).getErrorCode());
    }

    /** A vpath the server cannot read is refused as such, not taken for a missing object. */
    @Test
    void malformedVpathIsRefused() throws Exception
    {
        // A path that ends at WORKAREA with no area name is malformed and throws. A well-formed
        // path to a missing branch only yields null.
        assertThrows(CSInvalidVPathException.class, () -> client.getWorkarea(new CSVPath(MAIN + "/WORKAREA"), true));
        assertNull(client.getBranch(new CSVPath(MAIN + "/nothing"), true));
    }

    /**
     * Maps branches, workareas and editions to their names in array order. Any other element is
     * cast to CSEdition.
     */
    static List<String> names(Object[] nodes) throws Exception
    {
        List<String> names = new ArrayList<>();
        for (Object n : nodes)
            names.add(n instanceof CSBranch ? ((CSBranch) n).getName()
                    : n instanceof CSWorkarea ? ((CSWorkarea) n).getName() : ((CSEdition) n).getName());
        return names;
    }
}
