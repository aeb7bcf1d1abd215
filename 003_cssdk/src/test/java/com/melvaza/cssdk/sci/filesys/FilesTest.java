/*
 * Tests file operations in one workarea named files on /files9/main, made once in start and shared
 * by all tests. It covers content through streams and through read and write, text and binary
 * extended attributes, copy, rename, move and delete, locks, lock queries, and revisions built by
 * submits. Each test uses file names of its own because the workarea keeps what earlier tests
 * made. file() looks a path up again through the workarea, so the assertions see what the server
 * holds rather than the object that made the change. submit() sends one path with that path as its
 * comment.
 */
package com.melvaza.cssdk.sci.filesys;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.query.CSQuery;
import com.melvaza.cssdk.common.query.CSSelector;
import com.melvaza.cssdk.common.query.CSSelectorAttribute;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileStatus;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;

/** Through a factory-made client: files and directories of a workarea of the content-server stand-in. */
class FilesTest
{
    static final String MAIN = "/files9/main";

    static CSClient client;
    static CSWorkarea wa;

    @BeforeAll
    static void start() throws Exception
    {
        ContentServerFixture.host();
        Areas.get().add(MAIN, ContentServerFixture.USER);
        client = ContentServerFixture.login();
        CSBranch main = client.getBranch(new CSVPath(MAIN), true);
        // The workarea starts from the branch's last edition.
        wa = main.createWorkarea("files", null, null, "files", main.getLastEdition());
    }

    @Test
    void filesAndDirectoriesOfAWorkarea() throws Exception
    {
        CSDir docs = wa.getRootDir().createChildDirectory("docs");
        CSSimpleFile a = docs.createChildSimpleFile("a.bin");
        // More than one 16 KiB chunk each way, every byte value.
        byte[] data = new byte[40000];
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) (i * 7);
        try (OutputStream out = a.getOutputStream(true))
        {
            // The stream is closed by try-with-resources before the file is read back.
            out.write(data);
        }
        try (InputStream in = file("docs/a.bin").getInputStream(false))
        {
            assertArrayEquals(data, in.readAllBytes());
        }
        wa.createSimpleFile(new CSAreaRelativePath("docs/b.txt")).write("bee".getBytes(), 0, 3, false);
        String query = new CSQuery(new CSSelector(new CSSelectorAttribute[] {
                new CSSelectorAttribute("name", null, null, 0) }), null, null).toString();
        // The query selects only the name attribute, with no constraint or ordering.
        assertEquals(List.of("a.bin", "b.txt"), names(docs.getFiles(query, 0, 10)));

        // Grüße is 5 characters but 7 bytes in UTF-8, since ü and ß take two bytes each. That is
        // why its size is listed as 7 below.
        a.setExtendedAttributes(new CSExtendedAttribute[] { new CSExtendedAttribute("title", "Grüße") });
        // The value holds a zero byte, 0xff and a lone 0xc3, which do not form UTF-8 text. It must
        // read back byte for byte as a binary attribute.
        byte[] blob = { 0, 1, (byte) 0xff, (byte) 0xc3 };
        a.setBinaryExtendedAttribute(new CSBinaryExtendedAttribute("blob", blob, 0, blob.length, true));
        assertEquals("Grüße", file("docs/a.bin").getExtendedAttribute("title").getValue());
        assertArrayEquals(blob, file("docs/a.bin").getBinaryExtendedAttribute("blob").getValue());
        List<String> eaNames = new ArrayList<>();
        for (CSNameSizePair p : a.getExtendedAttributeNames(""))
            eaNames.add(p.getName() + "=" + p.getSize());
        // Names come back with their byte sizes, blob before title.
        assertEquals(List.of("blob=4", "title=7"), eaNames);
        a.deleteExtendedAttributes(new String[] { "title" });
        // A deleted attribute still yields an attribute object, and its value is null.
        assertNull(file("docs/a.bin").getExtendedAttribute("title").getValue());

        a.copy(new CSAreaRelativePath("docs/c.bin"), false);
        // read(0, -1) reads the whole file, here the 40000 bytes of the copy.
        assertArrayEquals(data, file("docs/c.bin").read(0, -1));
        file("docs/b.txt").rename("b2.txt", false);
        file("docs/b2.txt").move(new CSAreaRelativePath("top.txt"), false);
        assertEquals("bee", new String(file("top.txt").read(0, -1)));
        file("top.txt").delete();
        assertNull(wa.getFile(new CSAreaRelativePath("top.txt")));
        // After the rename, the move and the delete, neither the old name nor the last name
        // resolves.
        assertNull(wa.getFile(new CSAreaRelativePath("docs/b.txt")));

        a.lock("editing");
        CSFile locked = wa.getFile(new CSAreaRelativePath("docs/a.bin"));
        assertTrue(locked.isLocked());
        // The lock owner is the fixture's logged-in user, and the lock comment is the one passed
        // to lock.
        assertEquals(List.of(ContentServerFixture.USER, "editing"), List.of(locked.getLockOwner().getName(), locked.getLockComment()));
        locked.unlock();
        assertFalse(wa.getFile(new CSAreaRelativePath("docs/a.bin")).isLocked());
    }

    /** Single-byte reads, bulk reads and skips mixed over several 16 KiB chunks give the file's bytes in order. */
    @Test
    void mixedReadsAndSkipsFollowTheFile() throws Exception
    {
        byte[] data = new byte[60000];
        // The seed 32 makes the 60000 bytes the same on every run.
        new Random(32).nextBytes(data);
        try (OutputStream out = wa.getRootDir().createChildSimpleFile("mixed.bin").getOutputStream(true))
        {
            out.write(data);
        }
        // Both stream kinds are read with both values of the flag, each through a fresh lookup.
        for (boolean threadSafe : new boolean[] { false, true })
        {
            try (InputStream in = file("mixed.bin").getInputStream(threadSafe))
            {
                readMixed(in, data);
            }
            try (InputStream in = file("mixed.bin").getBufferedInputStream(threadSafe))
            {
                readMixed(in, data);
            }
        }
    }

    static void readMixed(InputStream in, byte[] data) throws Exception
    {
        // read returns 0 to 255 while Java bytes are signed, so the expected byte is masked with
        // 0xff.
        assertEquals(data[0] & 0xff, in.read());
        assertArrayEquals(Arrays.copyOfRange(data, 1, 20001), in.readNBytes(20000));
        // After one single read and 20000 bulk bytes, the position is 20001.
        int pos = 20001;
        // One by one to the end of the chunk that the first of these reads fetches, then in bulk.
        for (; pos < 20001 + 16384; pos++)
            assertEquals(data[pos] & 0xff, in.read());
        // The single reads end at 36385. These 1000 bytes take the position to 37385, and the next
        // single read to 37386.
        assertArrayEquals(Arrays.copyOfRange(data, pos, pos + 1000), in.readNBytes(1000));
        pos += 1000;
        assertEquals(data[pos++] & 0xff, in.read());
        // The skip lands at 57386. readAllBytes then returns the last 2614 bytes (60000 − 57386).
        assertEquals(20000, in.skip(20000));
        pos += 20000;
        assertArrayEquals(Arrays.copyOfRange(data, pos, data.length), in.readAllBytes());
        assertEquals(-1, in.read());
        // At end of stream, read gives -1 and available gives 0.
        assertEquals(0, in.available());
    }

    /** Attributes read once and then written through the attribute stream or as binary read back as written. */
    @Test
    void attributesWrittenThroughTheStreamReadBack() throws Exception
    {
        CSSimpleFile f = wa.getRootDir().createChildSimpleFile("ea.txt");
        f.setExtendedAttributes(new CSExtendedAttribute[] { new CSExtendedAttribute("lang", "en") });
        // The first read of the attributes must show exactly the one attribute just set.
        assertEquals(1, f.getExtendedAttributes(null).length);
        try (OutputStream out = f.getExtendedAttributeOutputStream("lang", false))
        {
            out.write("de".getBytes());
        }
        // The value read back is de, taken after the attribute stream is closed.
        assertEquals("de", f.getExtendedAttribute("lang").getValue());
        // A binary attribute under the same name replaces the text value, and it reads back as the
        // text fr.
        f.setBinaryExtendedAttribute(new CSBinaryExtendedAttribute("lang", "fr".getBytes(), 0, 2, true));
        assertEquals("fr", f.getExtendedAttribute("lang").getValue());
    }

    /** Locked files of a workarea and of its branch, as the lock queries list them. */
    @Test
    void lockedFiles() throws Exception
    {
        CSDir dir = wa.getRootDir().createChildDirectory("locks");
        // Only one.txt is locked. two.txt must appear in neither list.
        dir.createChildSimpleFile("one.txt").lock("mine");
        dir.createChildSimpleFile("two.txt");
        String query = new CSQuery(new CSSelector(new CSSelectorAttribute[] {
                new CSSelectorAttribute("name", null, null, 0) }), null, null).toString();
        assertEquals(List.of("one.txt"), names(wa.getLockedFiles(query, true, 0, -1)));
        // The branch-level query finds the lock taken in this workarea.
        assertEquals(List.of("one.txt"), names(client.getBranch(new CSVPath(MAIN), true).getLockedFiles(query, 0, -1)));
    }

    /** Revisions come from submits: predecessors, successors, an earlier revision's content, revert. */
    @Test
    void revisionsOfAFile() throws Exception
    {
        CSBranch main = client.getBranch(new CSVPath(MAIN), true);
        wa.createSimpleFile(new CSAreaRelativePath("rev.txt")).write("one".getBytes(), 0, 3, true);
        submit("rev.txt");
        main.publishEdition("rev1", "first revision", false);
        file("rev.txt").write("two".getBytes(), 0, 3, true);
        // Before the second submit, the revision string is /main/1+. After it, the string is
        // /main/2.
        assertEquals("/main/1+", file("rev.txt").getRevisionString());
        submit("rev.txt");

        CSFile current = file("rev.txt");
        assertEquals("/main/2", current.getRevisionString());
        CSFileStatus[] preds = current.getPredecessors();
        assertEquals(1, preds.length);
        // The single predecessor is /main/1, with status CS_FILE_OLDER.
        assertEquals(List.of("/main/1", CSFileStatus.CS_FILE_OLDER), List.of(preds[0].getFile().getRevisionString(), preds[0].getStatus()));
        CSFile first = current.getFileRevision("/main/1");
        assertEquals("one", new String(((CSSimpleFile) first).read(0, -1)));
        assertEquals("/main/2", first.getSuccessors()[0].getFile().getRevisionString());

        // Reverting to revision 1 brings back the content one. The revision string then reads
        // /main/2+, as the next lines check.
        current.revert(main, 1);
        CSSimpleFile reverted = file("rev.txt");
        assertEquals(List.of("one", "/main/2+"), List.of(new String(reverted.read(0, -1)), reverted.getRevisionString()));
        // A path that does not exist gives null rather than throwing.
        assertNull(wa.getFile(new CSAreaRelativePath("no-such.txt")));
    }

    /** Two submits with no edition between: the first revision reads its own content and names the second. */
    @Test
    void anOldRevisionReadsItsOwnContent() throws Exception
    {
        wa.createSimpleFile(new CSAreaRelativePath("old.txt")).write("v1".getBytes(), 0, 2, true);
        submit("old.txt");
        file("old.txt").write("v2".getBytes(), 0, 2, true);
        submit("old.txt");
        // No edition is published between the submits, yet revision /main/1 still reads v1 and
        // names /main/2 as its successor.
        CSFile first = file("old.txt").getFileRevision("/main/1");
        assertEquals("v1", new String(((CSSimpleFile) first).read(0, -1)));
        assertEquals("/main/2", first.getSuccessors()[0].getFile().getRevisionString());
    }

    static void submit(String path) throws Exception
    {
        // The path doubles as the submit comment. The final argument is 0.
        wa.submitDirect(path, null, new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath(path), path) }, 0);
    }

    static CSSimpleFile file(String path) throws Exception
    {
        // The result is cast to CSSimpleFile, so this helper suits files only. A missing path
        // returns null, since the cast of null succeeds.
        return (CSSimpleFile) wa.getFile(new CSAreaRelativePath(path));
    }

    static List<String> names(Iterator<?> it) throws Exception
    {
        List<String> names = new ArrayList<>();
        while (it.hasNext())
            names.add(((CSFile) it.next()).getName());
        return names;
    }
}
