/*
 * Checks how CSPath splits a vpath into seven parts: server, store, branch path, area type, area
 * name, area-relative path and path type. It also checks how strings are rebuilt from those parts,
 * and how CSVPath is built and made relative. Parsing reads error texts and the server OS from the
 * session cache, so the fixture is hosted once before any test. Every CSPath is built through the
 * path helper with Locale.US, and parts collects the seven pieces into one list so a single
 * assertion compares them all.
 */
package com.melvaza.cssdk.sci.filesys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Vpath parsing, which every area and file call rests on: the parts of a path and the paths made from them. */
class CSPathTest
{
    @BeforeAll
    static void start() throws Exception
    {
        // Error texts and the server's OS come from the session cache, which the fixture sets up.
        ContentServerFixture.host();
    }

    @Test
    void partsOfAreaAndFilePaths() throws Exception
    {
        // The '.' is dropped and 'x/..' cancels out, so the area-relative part becomes dir/f.txt.
        // Everything between the store and WORKAREA is the branch path, here main/sub.
        CSPath file = path("//srv:3434/store/main/sub/WORKAREA/wa/dir/./x/../f.txt");
        assertEquals(List.of("srv:3434", "store", "main/sub", CSPath.AreaType.atWorkarea, "wa", "dir/f.txt",
                CSPath.PathType.ptFile), parts(file));
        assertEquals("//srv:3434/store/main/sub/WORKAREA/wa", file.getAreaPath().getPathStr(0));
        // The argument picks the form of the string: 0 keeps the //srv:3434 prefix and 1 leaves it
        // off.
        assertEquals("/store/main/sub/WORKAREA/wa/dir/f.txt", file.getPathStr(1));
        assertEquals("//srv:3434/store/main/sub", file.getAbsoluteBranchPathStr(0));
        assertEquals("//srv:3434/store/main/sub/WORKAREA/wa/dir", file.getParent().getPathStr(0));
        assertEquals("f.txt", file.getBaseName());

        assertEquals(List.of("", "store", "main", CSPath.AreaType.atStaging, "", "", CSPath.PathType.ptArea),
                parts(path("/store/main/STAGING")));
        // Backslashes are read as separators just like slashes.
        assertEquals(List.of("", "store", "b", CSPath.AreaType.atEdition, "E1", "a/b", CSPath.PathType.ptFile),
                parts(path("\\store\\b\\EDITION\\E1\\a\\b")));
        // A relative path with no area marker has area type atNone, and all of it becomes the
        // area-relative part.
        assertEquals(List.of("", "", "", CSPath.AreaType.atNone, "", "docs/a.txt", CSPath.PathType.ptFile),
                parts(path("docs/a.txt")));
        // A bare // is a server path with an empty server name.
        assertEquals(CSPath.PathType.ptServer, path("//").getPathType());
    }

    @Test
    void pathsMadeFromParts() throws Exception
    {
        CSPath area = path("/store/main/WORKAREA/wa");
        // Leading, trailing and doubled slashes are collapsed when the relative path is set, which
        // gives docs/a.txt.
        area.setAreaRelPath("/docs//a.txt/");
        assertEquals("/store/main/WORKAREA/wa/docs/a.txt", area.getPathStr(0));
        // Switching to staging drops the workarea name from the rebuilt string.
        area.setAreaType(CSPath.AreaType.atStaging);
        assertEquals("/store/main/STAGING/docs/a.txt", area.getPathStr(0));
        // An empty relative path turns the path type back into an area.
        area.setAreaRelPath("");
        assertEquals(CSPath.PathType.ptArea, area.getPathType());
        // A lone '.' set this way is kept as given, unlike the '.' removed while parsing in the
        // first test.
        area.setAreaRelPath(".");
        assertEquals("/store/main/STAGING/.", area.getPathStr(0));
    }

    /** A branch path is a branch, the store root keeps its slash, and complete area paths are valid. */
    @Test
    void branchAndRootPathsAndValidAreaPaths() throws Exception
    {
        CSPath branch = path("/store/main");
        assertEquals(CSPath.PathType.ptBranch, branch.getPathType());
        assertEquals("/store/main", branch.getAbsoluteBranchPathStr(0));
        // The root keeps its single slash instead of becoming an empty string.
        assertEquals("/", path("/").getPathStr(0));
        assertTrue(path("/store/main/WORKAREA/wa").isValid());
        assertTrue(path("/store/main/STAGING").isValid());
        assertEquals(CSPath.PathType.ptArea, path("/store/main/STAGING/a/b").getAreaPath().getPathType());
    }

    /** A ".." that climbs above the start of the path is refused (5012). */
    @Test
    void climbingAboveTheRootIsRefused()
    {
        // Starting from /store, the first '..' reaches the root and the second would climb above
        // it.
        CSException e = assertThrows(CSException.class, () -> path("/store/../../x"));
        assertEquals(5012, e.getErrorCode());
    }

    /** The SDK's vpath made from a server name, an area path and a path in the area, and paths between vpaths. */
    @Test
    void vpathsFromPartsAndRelativeToEachOther()
    {
        CSVPath file = new CSVPath("srv", new CSVPath("/store/main/WORKAREA/wa"), new CSAreaRelativePath("docs/a.txt"));
        assertEquals("//srv/store/main/WORKAREA/wa/docs/a.txt", file.toString());
        assertEquals(List.of("srv", "store", "wa", "docs/a.txt"),
                List.of(file.getServerName(), file.getStoreName(), file.getAreaName(), file.getAreaRelativePath().toString()));

        // /a/x seen from /a/y goes up one level and into x. In the ab/c case, 'a' is not treated
        // as a parent of 'ab', so paths are matched by whole segments, not by characters.
        assertEquals("../x", RelativeVPath.of("/a/x", "/a/y"));
        assertEquals("../../a/x", RelativeVPath.of("/a/x", "/b/y"));
        assertEquals("../ab/c", RelativeVPath.of("ab/c", "a"));
        assertEquals("../../a", RelativeVPath.of("a", "ab/c"));
    }

    /** getRelativePath is open to subclasses only. */
    static class RelativeVPath extends CSVPath
    {
        RelativeVPath(String p)
        {
            super(p);
        }

        /**
         * Wraps the result with String.valueOf, so a null relative path would compare as the text
         * "null".
         */
        static String of(String p, String from)
        {
            return String.valueOf(new RelativeVPath(p).getRelativePath(new CSVPath(from)));
        }
    }

    static CSPath path(String p) throws CSException
    {
        // Every path is parsed with Locale.US.
        return new CSPath(p, Locale.US);
    }

    static List<Object> parts(CSPath p)
    {
        return List.of(p.getServerName(), p.getStoreName(), p.getBranchPath(), p.getAreaType(), p.getAreaName(),
                p.getAreaRelPathStr(), p.getPathType());
    }
}
