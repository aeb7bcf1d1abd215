/*
 * Moves files between the workareas and the staging area of one branch through a client. Text is
 * written in one workarea and submitted, a second workarea is updated from staging, and then the
 * two diverge to check comparison, conflict refusal, submit and update logs, and publishing. Setup
 * registers the branch and keeps it in a static field. Each test makes its own workareas from the
 * branch's last edition, so the tests share the branch but not their areas. write creates a file
 * only when it is missing, then writes the text.
 */
package com.melvaza.cssdk.sci.filesys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.query.CSQuery;
import com.melvaza.cssdk.common.query.CSSelector;
import com.melvaza.cssdk.common.query.CSSelectorAttribute;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSFileCmpType;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSRecordEntry;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSSubmitResult;
import com.melvaza.cssdk.filesys.CSUpdateRecord;
import com.melvaza.cssdk.filesys.CSUpdateResult;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;

/** Through a factory-made client: submit to staging, update from another area, records and logs, compare. */
class SubmitUpdateTest
{
    static final String MAIN = "/submit9/main";

    static CSClient client;
    static CSBranch main;

    @BeforeAll
    static void start() throws Exception
    {
        ContentServerFixture.host();
        Areas.get().add(MAIN, ContentServerFixture.USER);
        client = ContentServerFixture.login();
        main = client.getBranch(new CSVPath(MAIN), true);
    }

    @Test
    void submitUpdateRecordsLogsAndCompare() throws Exception
    {
        CSWorkarea w1 = workarea("w1");
        CSWorkarea w2 = workarea("w2");
        w1.createDirectory(new CSAreaRelativePath("pages"));
        write(w1, "pages/index.html", "index v1");
        write(w1, "pages/about.html", "about");
        // Both new files count as modified before the submit.
        assertEquals(2, w1.getModifiedFiles(false, 2).length);

        // Submitting the directory pages with one comment takes both files inside it. The result
        // holds one status per path pair, and a secondary code of 0 means the path went through.
        CSSubmitResult submitted = w1.submitDirect("first pages", "details",
                new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath("pages"), "all pages") }, 0);
        assertEquals(0, submitted.getResultOfSubmit()[0].getSecondaryStatusCode());
        CSSubmitRecord record = submitted.getSubmitRecord();
        // The comment, info comment, submitting user and entry count are all read back from the
        // record.
        assertEquals(List.of("first pages", "details", ContentServerFixture.USER, 2),
                List.of(record.getComment(), record.getInfoComment(), record.getUser().getName(), record.getNumberOfEntries()));
        List<String> entries = new ArrayList<>();
        for (CSRecordEntry e : record.getRecordEntries())
            entries.add(new CSVPath(e.getFile().getVPath().toString()).getAreaRelativePath() + " " + e.getType());
        assertEquals(List.of("pages/index.html " + CSRecordEntry.ADDITION, "pages/about.html " + CSRecordEntry.ADDITION), entries);
        assertEquals("index v1", read(client.getStaging(new CSVPath(MAIN + "/STAGING"), true), "pages/index.html"));
        // After the submit nothing in w1 counts as modified.
        assertEquals(0, w1.getModifiedFiles(false, 2).length);

        // A null path list takes everything from staging. The same call repeated just below finds
        // nothing new and returns no update record.
        CSUpdateResult updated = w2.update(null, main.getStaging(), CSWorkarea.OVERWRITE_NONE);
        CSUpdateRecord update = updated.getUpdateRecord();
        assertEquals(List.of(2, main.getStaging().getVPath().toString()),
                List.of(update.getNumberOfEntries(), update.getSourceArea().getVPath().toString()));
        assertEquals("about", read(w2, "pages/about.html"));
        assertNull(w2.update(null, main.getStaging(), CSWorkarea.OVERWRITE_NONE).getUpdateRecord());

        write(w2, "pages/index.html", "index from w2");
        // Seen from w2, its own edited index is newer than w1's copy.
        assertEquals(List.of("pages/index.html newer in this"), compare(w2, w1));
        assertTrue((w2.checkForDifferences(w1, CSFileCmpType.ALL) & CSFileCmpType.NEWER_IN_THIS) != 0);

        // w1 submits index again: w2's change is now in conflict, and its submit is refused for it.
        write(w1, "pages/index.html", "index v2");
        w1.submitDirect("second", null, null, 0);
        // Both workareas have now changed index since the common version, so the comparison
        // reports a conflict instead of a newer copy.
        assertEquals(List.of("pages/index.html conflicts"), compare(w2, w1));
        CSPathStatus refused = w2.submitDirect("late", null,
                new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath("pages/index.html"), null) }, 0)
                .getResultOfSubmit()[0];
        // The refusal arrives as secondary status 2016 on the one path given, not as an exception.
        assertEquals(2016, refused.getSecondaryStatusCode());

        List<String> log = new ArrayList<>();
        for (CSSubmitRecord r : w1.getSubmitLog())
            log.add(r.getComment() + " " + r.getNumberOfEntries());
        // The log is in submit order with entry counts 2 and 1. Staging's log also holds just two,
        // so w2's refused submit added no record.
        assertEquals(List.of("first pages 2", "second 1"), log);
        assertEquals(2, main.getStaging().getSubmitLog().length);
        assertEquals(1, w2.getUpdateLog().length);
        // Publishing without force succeeds because staging has submits, and the new edition's log
        // holds both of them.
        assertEquals(2, main.publishEdition("pages", "pages published", false).getSubmitLog(null, -1).length);

        write(w2, "pages/only.html", "w2 only");
        // Asking only for ONLY_IN_THIS returns exactly that bit, since w2's new file does not
        // exist in w1.
        assertEquals(CSFileCmpType.ONLY_IN_THIS, w2.checkForDifferences(w1, CSFileCmpType.ONLY_IN_THIS));
    }

    /** What the workareas of a branch changed and did not submit, as the branch's query lists it. */
    @Test
    void modifiedFilesOfABranch() throws Exception
    {
        // A separate branch, so only m1's and m2's changes show up in its modified-files query.
        Areas.get().add("/submit9/mods", ContentServerFixture.USER);
        CSBranch mods = client.getBranch(new CSVPath("/submit9/mods"), true);
        CSWorkarea m1 = mods.createWorkarea("m1", null, null, "m1", mods.getLastEdition());
        CSWorkarea m2 = mods.createWorkarea("m2", null, null, "m2", mods.getLastEdition());
        write(m1, "a.html", "a");
        write(m1, "done.html", "done");
        write(m2, "b.html", "b");
        m1.submitDirect("done", null, new CSPathCommentPair[] { new CSPathCommentPair(new CSAreaRelativePath("done.html"), null) }, 0);
        // The query selects the name attribute, and its string form is what getModifiedFiles
        // takes.
        String query = new CSQuery(new CSSelector(new CSSelectorAttribute[] {
                new CSSelectorAttribute("name", null, null, 0) }), null, null).toString();
        List<String> names = new ArrayList<>();
        // done.html was submitted, so only the unsubmitted a.html and b.html are listed, in that
        // order.
        for (Iterator<?> it = mods.getModifiedFiles(query, 2, 0, -1); it.hasNext();)
            names.add(((CSFile) it.next()).getName());
        assertEquals(List.of("a.html", "b.html"), names);
    }

    /** Updating or deleting a file that isn't there: not found (primary code 23) with the server's code. */
    @Test
    void aMissingFileIsNotFound() throws Exception
    {
        CSWorkarea wa = workarea("missing");
        CSAreaRelativePath[] ghost = { new CSAreaRelativePath("ghost.html") };
        CSFileCmpResult updated = wa.update(ghost, main.getStaging(), CSWorkarea.OVERWRITE_NONE).getResultOfUpdate()[0];
        CSPathStatus deleted = wa.deleteFiles(ghost)[0];
        // Both calls report a primary status of 23 for the missing file, each with its own
        // secondary code: 2009 for the update and 920 for the delete.
        assertEquals(List.of(23, 2009, 23, 920), List.of(updated.getPrimaryStatusCode(), updated.getSecondaryStatusCode(),
                deleted.getPrimaryStatusCode(), deleted.getSecondaryStatusCode()));
    }

    /** A named file compares with its relation only (not also "same"). */
    @Test
    void comparingNamedFiles() throws Exception
    {
        CSWorkarea a = workarea("named1");
        CSWorkarea b = workarea("named2");
        write(a, "faq.html", "from a");
        write(b, "faq.html", "from b");
        CSFileCmpResult r = a.compare(new CSAreaRelativePath[] { new CSAreaRelativePath("faq.html") }, b,
                CSFileCmpType.ALL, false)[0];
        // Both areas changed faq.html, so the result is a conflict, and isSame stays false.
        assertEquals(List.of(true, false), List.of(r.isConflict(), r.isSame()));
    }

    static CSWorkarea workarea(String name) throws Exception
    {
        return main.createWorkarea(name, null, null, name, main.getLastEdition());
    }

    static void write(CSWorkarea wa, String path, String text) throws Exception
    {
        // getFile yields null for a missing file, and the file is then created before writing.
        CSSimpleFile f = (CSSimpleFile) wa.getFile(new CSAreaRelativePath(path));
        if (f == null)
            f = wa.createSimpleFile(new CSAreaRelativePath(path));
        f.write(text.getBytes(), 0, text.length(), true);
    }

    static String read(com.melvaza.cssdk.filesys.CSArea area, String path) throws Exception
    {
        // read(0, -1) returns the whole content, which is decoded with the platform default
        // charset.
        return new String(((CSSimpleFile) area.getFile(new CSAreaRelativePath(path))).read(0, -1));
    }

    static List<String> compare(CSWorkarea left, CSWorkarea right) throws Exception
    {
        List<String> found = new ArrayList<>();
        // A null path list compares the whole areas. Files that are the same are skipped, and a
        // conflict is labelled before newer in this.
        for (CSFileCmpResult r : left.compare(null, right, CSFileCmpType.ALL, true))
            if (!r.isSame())
                found.add(r.getAreaRelativePath() + (r.isConflict() ? " conflicts" : r.isNewerInThis() ? " newer in this" : " other"));
        return found;
    }
}
