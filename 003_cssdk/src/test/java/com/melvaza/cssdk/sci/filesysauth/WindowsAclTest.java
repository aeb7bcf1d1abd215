/*
 * Checks Windows ACEs and ACL inheritance on a file inside a directory of a workarea. setUp
 * registers accounts, creates the workarea, a docs directory and readme.txt, and keeps the client,
 * directory and file in static fields shared by both tests. The ACL test puts an inheritable ACE
 * on the directory and another on the file, then reads the file's ACL. The file's own entries come
 * first, and entries from the directory follow as inherited. The describe helper turns an ACL into
 * strings so whole lists can be compared.
 */
package com.melvaza.cssdk.sci.filesysauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.CSWindowsACL;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.sci.sci_win_ace_s;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;
import standin.content.Sessions;

/**
 * Windows ACEs and a file's Windows ACL through a factory-made client of a Windows server (this
 * class runs in a JVM of its own, whose cssdk.cfg says ts.server.os=win; see the pom).
 */
class WindowsAclTest
{
    /**
     * Static and made once, so ACEs added by one test stay on the file for the next.
     */
    private static CSClient client;
    private static CSDir dir;
    private static CSFile file;

    @BeforeAll
    static void setUp() throws Exception
    {
        // the anonymous connection to a Windows server is the service account system
        Sessions.get().addAccount("system", "");
        // Called only after the system account exists.
        ContentServerFixture.host();
        Sessions.get().addAccount("wa-ann", "ann-pw");
        Areas.get().add("/wa-store/main/EDITION/INITIAL", ContentServerFixture.USER);
        client = ContentServerFixture.login();
        CSBranch main = client.getBranch(new CSVPath("//localhost/wa-store/main"), false);
        CSWorkarea wa = main.createWorkarea("wa-work", null, null, "work", main.getEditions(false, false, 1)[0]);
        dir = wa.getRootDir().createChildDirectory("docs");
        file = dir.createChildSimpleFile("readme.txt");
    }

    @Test
    void aFileKeepsItsOwnEntriesAndInheritsItsDirectorysUntilInheritanceIsTurnedOff() throws Exception
    {
        CSUser ann = client.getUser("wa-ann", false);
        CSGroup team = client.getPrincipalManager().createTSGroup("wa-team", new CSUser[] { ann }, null, null, "Team", "");
        // createWindowsACE takes a principal, a permission mask and a folder mode from
        // sci_win_ace_s. A freshly made ACE is not inherited.
        CSWindowsACE annReadsAll = client.createWindowsACE(ann, sci_win_ace_s.kCompositeRead,
                sci_win_ace_s.kThisFolderSubfoldersAndFiles);
        CSWindowsACE teamModifies = client.createWindowsACE(team, sci_win_ace_s.kCompositeModify, sci_win_ace_s.kThisObjectOnly);
        assertTrue(teamModifies.getPrincipal() instanceof CSGroup);
        assertFalse(annReadsAll.isInherited());

        // The ACE with the this-folder-subfolders-and-files mode goes on the directory, so the
        // file receives it by inheritance. The group's ACE goes on the file itself.
        dir.addWindowsACEs(new CSWindowsACE[] { annReadsAll });
        file.addWindowsACEs(new CSWindowsACE[] { teamModifies });
        CSWindowsACL acl = file.getWindowsACL();
        assertTrue(acl.isInheritanceEnabled());
        assertEquals(List.of("wa-team group 197055/0 own", "wa-ann user 131241/3 inherited"), describe(acl));

        // Disabling with true keeps the directory's ACE as a copy owned by the file. The same two
        // entries remain, but both now read own.
        file.disableWindowsACLInheritance(true);
        acl = file.getWindowsACL();
        assertFalse(acl.isInheritanceEnabled());
        assertEquals(List.of("wa-team group 197055/0 own", "wa-ann user 131241/3 own"), describe(acl));

        // Removing that copy and enabling inheritance again brings the directory's ACE back as
        // inherited.
        file.removeWindowsACEs(new CSWindowsACE[] { annReadsAll });
        file.enableWindowsACLInheritance();
        assertEquals(List.of("wa-team group 197055/0 own", "wa-ann user 131241/3 inherited"), describe(file.getWindowsACL()));

        // setWindowsACEs replaces the file's own entries. The group's ACE is gone, the new
        // full-control ACE is own, and the directory's ACE stays inherited.
        file.setWindowsACEs(new CSWindowsACE[] { client.createWindowsACE(ann, sci_win_ace_s.kFullControl, 0) });
        assertEquals(List.of("wa-ann user 983551/0 own", "wa-ann user 131241/3 inherited"), describe(file.getWindowsACL()));
    }

    @Test
    void unixModesAreRefusedOnAWindowsServer()
    {
        // On a Windows server, Unix modes are refused for both reading and setting.
        assertThrows(CSUnsupportedOpException.class, () -> file.getUnixPermissionMode());
        assertThrows(CSUnsupportedOpException.class, () -> file.setUnixPermissionMode(0600));
    }

    /**
     * One string per ACE in ACL order: principal name, group or user, permission and folder mode
     * as numbers, then own or inherited.
     */
    private static List<String> describe(CSWindowsACL acl) throws Exception
    {
        List<String> list = new ArrayList<>();
        for (CSWindowsACE ace : acl.getACEs())
            list.add(ace.getPrincipal().getName() + (ace.getPrincipal() instanceof CSGroup ? " group " : " user ")
                    + ace.getPermission() + "/" + ace.getFolderMode() + (ace.isInherited() ? " inherited" : " own"));
        return list;
    }
}
