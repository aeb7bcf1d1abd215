/*
 * Registers the branch /listing9/main on the server and creates a workarea named list from its
 * last edition. Inside it, a directory many gets files f000.txt to f249.txt. The tests list
 * through CSDir.getFiles, in both its kind-mask form and its query-string form, and through
 * getChildren. Every test only adds entries to this shared workarea, and each works in its own
 * directory or workarea, so the listings of many stay the 250 files. The helpers turn iterators
 * into name lists and build the expected names.
 */
package com.melvaza.cssdk.sci.filesys;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.query.CSComparisonConstraint;
import com.melvaza.cssdk.common.query.CSInfoType;
import com.melvaza.cssdk.common.query.CSOperator;
import com.melvaza.cssdk.common.query.CSOrderAttribute;
import com.melvaza.cssdk.common.query.CSOrderBy;
import com.melvaza.cssdk.common.query.CSQuery;
import com.melvaza.cssdk.common.query.CSSelector;
import com.melvaza.cssdk.common.query.CSSelectorAttribute;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSHole;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;

/**
 * Directory listings as the iterators ask for them: the query XML they build (file kinds, name
 * patterns, sort keys, extended attributes) and their paging in batches of 100.
 */
class DirectoryListingTest
{
    static final String MAIN = "/listing9/main";

    static CSClient client;
    static CSWorkarea wa;

    @BeforeAll
    static void start() throws Exception
    {
        ContentServerFixture.host();
        Areas areas = Areas.get();
        // The branch is registered, with the fixture's user as owner, before the client looks it
        // up with getBranch.
        areas.add(MAIN, ContentServerFixture.USER);
        client = ContentServerFixture.login();
        CSBranch main = client.getBranch(new CSVPath(MAIN), true);
        wa = main.createWorkarea("list", null, null, "listings", main.getLastEdition());
        // The entries are made on the server: the listing, not the making, is under test here.
        Areas.Node many = areas.createEntry(areas.find(MAIN + "/WORKAREA/list/."), "many", true, ContentServerFixture.USER);
        // 250 entries make two full batches of 100 plus 50, and 25 of getChildren's batches of 10.
        for (int i = 0; i < 250; i++)
            areas.createEntry(many, String.format("f%03d.txt", i), false, ContentServerFixture.USER);
    }

    /** File kinds, a name pattern for some kinds and sort keys become the query the server answers. */
    @Test
    void kindsPatternsAndSortKeys() throws Exception
    {
        CSDir dir = wa.getRootDir().createChildDirectory("mixed");
        dir.createChildDirectory("sub");
        // The sizes are 5, 1 and 3 bytes, so sorting by size descending gives b.txt, c.html,
        // a.txt.
        dir.createChildSimpleFile("b.txt").write("12345".getBytes(), 0, 5, false);
        dir.createChildSimpleFile("a.txt").write("1".getBytes(), 0, 1, false);
        dir.createChildSimpleFile("c.html").write("123".getBytes(), 0, 3, false);
        // gone.txt is created, submitted and then deleted in the workarea. With mask 0x10 it is
        // the only entry listed, and it comes back as a CSHole.
        dir.createChildSimpleFile("gone.txt");
        wa.submitDirect("gone", null, new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath("mixed/gone.txt"), null) }, 0);
        wa.getFile(new CSAreaRelativePath("mixed/gone.txt")).delete();

        CSSortKey[] byName = { new CSSortKey(CSSortKey.NAME, true) };
        // With mask 0x4, start 0 and count -1, the whole listing comes back: the three files but
        // not sub.
        assertEquals(List.of("a.txt", "b.txt", "c.html"), names(dir.getFiles(0x4, byName, 0, null, 0, -1)));
        assertEquals(List.of("b.txt", "c.html", "a.txt"),
                names(dir.getFiles(0x4, new CSSortKey[] { new CSSortKey(CSSortKey.SIZE, false) }, 0, null, 0, -1)));
        // Directories by kind alone, files only when the pattern fits.
        assertEquals(List.of("a.txt", "b.txt", "sub"), names(dir.getFiles(0x5, byName, 0x4, "[ab]\\.txt", 0, -1)));
        List<String> holes = new ArrayList<>();
        for (Iterator<?> it = dir.getFiles(0x10, byName, 0, null, 0, -1); it.hasNext();)
        {
            CSFile f = (CSFile) it.next();
            // The name is joined with the instanceof result, so gone.txttrue means the entry is
            // gone.txt and is a CSHole.
            holes.add(f.getName() + (f instanceof CSHole));
        }
        assertEquals(List.of("gone.txttrue"), holes);

        ((CSSimpleFile) wa.getFile(new CSAreaRelativePath("mixed/c.html")))
                .setExtendedAttributes(new CSExtendedAttribute[] { new CSExtendedAttribute("lang", "de") });
        // The query selects name and the extended attribute lang, keeps entries whose lang equals
        // de, and orders them by name ascending. Only c.html was given lang=de.
        String query = new CSQuery(
                new CSSelector(new CSSelectorAttribute[] { new CSSelectorAttribute("name", null, null, 0),
                        new CSSelectorAttribute("lang", CSInfoType.EXTENDED, null, 0) }),
                new CSComparisonConstraint("lang", CSInfoType.EXTENDED, null, null, null, CSOperator.EQUALS, "de"),
                new CSOrderBy(new CSOrderAttribute[] { new CSOrderAttribute("name", null, null, null, null, true) }))
                .toString();
        assertEquals(List.of("c.html"), names(dir.getFiles(query, 0, 10)));
    }

    /** Whole listings and windows of them across the iterators' batches of 100. */
    @Test
    void pagesAcrossBatches() throws Exception
    {
        CSDir many = (CSDir) wa.getFile(new CSAreaRelativePath("many"));
        CSSortKey[] byName = { new CSSortKey(CSSortKey.NAME, true) };
        // A count of -1 returns all 250 names across the batches.
        assertEquals(expected(0, 250), names(many.getFiles(0x4, byName, 0, null, 0, -1)));
        // From 150, taking 60 gives f150 to f209, which crosses the batch boundary at 200.
        assertEquals(expected(150, 60), names(many.getFiles(0x4, byName, 0, null, 150, 60)));
        // From 240, a count of 100 yields only f240 to f249, because the listing ends at 249.
        assertEquals(expected(240, 10), names(many.getFiles(0x4, byName, 0, null, 240, 100)));

        String query = new CSQuery(new CSSelector(new CSSelectorAttribute[] { new CSSelectorAttribute("name", null, null, 0) }),
                null, new CSOrderBy(new CSOrderAttribute[] { new CSOrderAttribute("name", null, null, null, null, false) }))
                .toString();
        // In descending order, position 0 is f249, so position 90 is f159. The 120 entries run
        // down to f040, which is expected(40, 120) reversed.
        List<String> descending = names(many.getFiles(query, 90, 120));
        List<String> want = expected(40, 120);
        Collections.reverse(want);
        assertEquals(want, descending);
    }

    /** A directory's children, walked in the server's batches of 10. */
    @Test
    void childrenOfADirectory() throws Exception
    {
        List<String> names = new ArrayList<>();
        // getChildren yields CSNode, and each child is cast to CSFile to get its name.
        for (CSNode child : ((CSDir) wa.getFile(new CSAreaRelativePath("many"))).getChildren())
            names.add(((CSFile) child).getName());
        assertEquals(expected(0, 250), names);
    }

    /** The root directory of a workarea and of an edition lists their files after a rename. */
    @Test
    void rootDirectoriesOfRenamedAreas() throws Exception
    {
        CSBranch main = client.getBranch(new CSVPath(MAIN), true);
        CSWorkarea moved = main.createWorkarea("before", null, null, "renamed", main.getLastEdition());
        moved.getRootDir().createChildSimpleFile("x.txt");
        moved.submitDirect("x", null, new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath("x.txt"), null) }, 0);
        // x.txt is submitted before the rename. The same workarea object still lists it through
        // getRootDir after the rename.
        moved.rename("after");
        assertEquals(List.of("x.txt"), childNames(moved.getRootDir()));

        // The edition is published after the submit, so it holds x.txt, and the file stays listed
        // after the edition is renamed.
        CSEdition edition = main.publishEdition("renamed1", "before a rename", false);
        assertEquals(List.of("x.txt"), childNames(edition.getRootDir()));
        edition.rename("renamed2");
        assertEquals(List.of("x.txt"), childNames(edition.getRootDir()));
    }

    static List<String> childNames(CSDir dir) throws Exception
    {
        List<String> names = new ArrayList<>();
        for (CSNode child : dir.getChildren())
            names.add(((CSFile) child).getName());
        return names;
    }

    static List<String> expected(int from, int count)
    {
        List<String> names = new ArrayList<>();
        for (int i = from; i < from + count; i++)
            names.add(String.format("f%03d.txt", i));
        return names;
    }

    static List<String> names(Iterator<?> it) throws Exception
    {
        List<String> names = new ArrayList<>();
        while (it.hasNext())
            names.add(((CSFile) it.next()).getName());
        return names;
    }
}
