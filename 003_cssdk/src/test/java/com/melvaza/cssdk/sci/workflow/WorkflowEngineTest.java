/*
 * Drives workflows through a client's CSWorkflowEngine. Workflows built from spec are created,
 * found by query and moved task by task with chooseTransition. Results are checked through fresh
 * getWorkflow and getTask lookups rather than the objects in hand. The login method sets up one
 * workarea holding index.html plus an extra account, shared by every test. Each test creates
 * workflows under its own names, so name queries find only its own. The task helper picks a task
 * out of a workflow by name.
 */
package com.melvaza.cssdk.sci.workflow;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSGroupTask;
import com.melvaza.cssdk.workflow.CSInvalidQueryException;
import com.melvaza.cssdk.workflow.CSSubWorkflowTask;
import com.melvaza.cssdk.workflow.CSSubmitTask;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSUserTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.CSWorkflowEngine;
import com.melvaza.cssdk.workflow.CSWorkflowEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;
import standin.content.Sessions;

/**
 * Workflows and tasks from a factory-made client, against the content-server stand-in: job
 * specifications, queries, variables, comments, files, events, transitions, shared tasks,
 * retries, nested workflows, termination.
 */
class WorkflowEngineTest
{
    /**
     * Area for every task in spec except Publish, which submits from the area the caller passes.
     */
    private static final String AREA = "/wfstore/main/WORKAREA/wf-wa";

    private static CSClient client;
    private static CSWorkflowEngine engine;

    @BeforeAll
    static void login() throws Exception
    {
        client = ContentServerFixture.login();
        engine = client.getWorkflowEngine();
        // Registers the workarea and index.html in its root, the file the first attach finds.
        Areas.Node wa = Areas.get().add(AREA, ContentServerFixture.USER);
        Areas.get().createEntry(wa.root, "index.html", false, ContentServerFixture.USER);
        Sessions.get().addAccount("wf-bob", "bob-pw");
    }

    /**
     * Four tasks: Edit starts and moves on Done to Approve, a group task with one sharer. Accept
     * leads to Publish, and Reject leads back to Edit. Publish submits publishArea and ends. The
     * spec also sets the variable priority to high.
     */
    private static String spec(String name, String publishArea)
    {
        return "<workflow name='" + name + "' description='review of index.html'>"
               + "<variables><variable key='priority' value='high'/></variables>"
               + "<usertask name='Edit' start='t' areavpath='" + AREA + "'>"
               + "<successors><successorset description='Done'><succ v='Approve'/></successorset></successors>"
               + "</usertask>"
               + "<grouptask name='Approve' areavpath='" + AREA + "'><sharedby><user v='alice'/></sharedby>"
               + "<successors><successorset description='Accept'><succ v='Publish'/></successorset>"
               + "<successorset description='Reject'><succ v='Edit'/></successorset></successors>"
               + "</grouptask>"
               + "<submittask name='Publish' areavpath='" + publishArea + "'>"
               + "<successors><successorset description='Done'><succ v='End'/></successorset></successors>"
               + "</submittask>"
               + "<endtask name='End'/>"
               + "</workflow>";
    }

    private static CSTask task(CSWorkflow wf, String name) throws Exception
    {
        // Stops at the first task with that name; if none matches, the AssertionError names the
        // missing task.
        for (CSTask t : wf.getTasks())
            if (t.getName().equals(name))
                return t;
        throw new AssertionError("no task " + name);
    }

    @Test
    void aWorkflowRunsThroughTheClient() throws Exception
    {
        CSWorkflow wf = engine.createWorkflow(spec("wf-main", AREA));
        CSWorkflow other = engine.createWorkflow(spec("wf-other", AREA));
        // Two workflows created in turn must get different ids.
        assertTrue(wf.getId() != other.getId());
        assertEquals("wf-main", client.getWorkflow(wf.getId(), true).getName());

        CSWorkflow[] found = engine.getWorkflowsByQuery("<wfquery getdata='t'><name v='wf-main'/></wfquery>");
        assertEquals(1, found.length);
        assertEquals(wf.getId(), found[0].getId());
        assertEquals("review of index.html", found[0].getDescription());
        // Right after creation only Edit is active, being the start task.
        CSTask[] active = engine.getTasksByQuery("<taskquery getdata='t'><and><workflow v='" + wf.getId()
                                                 + "'/><active/></and></taskquery>");
        assertEquals(1, active.length);
        CSUserTask edit = assertInstanceOf(CSUserTask.class, active[0]);
        assertEquals("Edit", edit.getName());
        assertArrayEquals(new String[] {"Done"}, edit.getTransitions());
        assertEquals("Edit", client.getTask(edit.getId()).getName());

        // Spec variables are readable at once. Setting both overwrites and adds, and a fresh
        // getWorkflow sees the change.
        assertEquals("high", wf.getVariable("priority"));
        wf.setVariable("reviewer", "alice");
        wf.setVariable("priority", "low");
        assertEquals("low", client.getWorkflow(wf.getId(), true).getVariable("priority"));
        assertEquals("alice", wf.getVariable("reviewer"));

        edit.addComment("first draft");
        // Each path gets its own status: index.html attaches with secondary code 0 and
        // missing.html with a nonzero code. Only index.html then appears in getFiles.
        CSPathStatus[] attached = edit.attachFiles(new CSAreaRelativePath[] {new CSAreaRelativePath("index.html"),
                                                                             new CSAreaRelativePath("missing.html")});
        assertEquals(0, attached[0].getSecondaryStatusCode());
        assertTrue(attached[1].getSecondaryStatusCode() != 0);
        assertEquals("index.html", edit.getFiles()[0].toString());

        // Choosing Done returns the now-active Approve task, and Edit reads as inactive when
        // fetched again.
        CSTask next = edit.chooseTransition("Done", "");
        assertInstanceOf(CSGroupTask.class, next);
        assertEquals("Approve", next.getName());
        assertTrue(next.isActive());
        assertFalse(client.getTask(edit.getId()).isActive());

        // The comment added on Edit appears in the workflow's comments and as a comment event
        // dated like the comment. getEvent finds that event by name, date and task id.
        CSComment[] comments = wf.getComments();
        assertEquals(1, comments.length);
        assertEquals("first draft", comments[0].getComment());
        CSWorkflowEvent commented = null;
        for (CSWorkflowEvent e : wf.getEvents())
            if (e.getName().equals("comment"))
                commented = e;
        assertNotNull(commented);
        assertEquals("first draft", commented.getComments()[0].getComment());
        assertEquals(commented.getDate(), commented.getComments()[0].getCreationDate());
        assertEquals("comment", wf.getEvent("comment", commented.getDate(), edit.getId()).getName());

        // After terminate, the workflow and its tasks are no longer found, and calls on the old
        // task object throw. The other workflow stays active.
        wf.terminate();
        assertNull(client.getWorkflow(wf.getId(), true));
        assertNull(client.getTask(edit.getId()));
        assertThrows(CSObjectNotFoundException.class, () -> edit.addComment("too late"));
        assertTrue(other.isActive());
    }

    @Test
    void sharedTasksUndoRetryAndNestedWorkflows() throws Exception
    {
        // This area is not registered yet, so Publish cannot submit until the test adds it.
        String late = "/wfstore/main/WORKAREA/wf-late";
        CSWorkflow wf = engine.createWorkflow(spec("wf-steps", late));
        CSUserTask edit = (CSUserTask) task(wf, "Edit");
        // Timeout and read-only are read back through a fresh getTask.
        edit.setTimeout(90);
        edit.setReadOnly(true);
        CSUserTask reread = (CSUserTask) client.getTask(edit.getId());
        assertEquals(90, reread.getRelativeTimeout());
        assertTrue(reread.isReadOnly());

        // After Done, Edit is undoable. Undo reactivates Edit and deactivates Approve, then Done
        // is chosen again, giving a new Approve object.
        CSGroupTask approve = (CSGroupTask) edit.chooseTransition("Done", "please approve");
        assertTrue(((CSUserTask) client.getTask(edit.getId())).isUndoable());
        edit.undoTransition();
        assertTrue(client.getTask(edit.getId()).isActive());
        assertFalse(client.getTask(approve.getId()).isActive());
        approve = (CSGroupTask) edit.chooseTransition("Done", "");

        // Taking ownership names the current user as owner. Releasing it leaves an owner with an
        // empty name rather than no owner.
        approve.takeOwnership(client.getCurrentUser());
        assertEquals("alice", client.getTask(approve.getId()).getOwner().getName());
        approve.releaseOwnership(client.getCurrentUser());
        assertEquals("", client.getTask(approve.getId()).getOwner().getName());

        // With its area missing, Publish lists the path in getNeedsAttention and a retry leaves it
        // active. Once the area exists, the retry finishes it and the workflow ends.
        CSSubmitTask publish = (CSSubmitTask) approve.chooseTransition("Accept", "ok");
        assertTrue(publish.getNeedsAttention().contains(late));
        publish.retry();
        assertTrue(client.getTask(publish.getId()).isActive());
        Areas.get().add(late, ContentServerFixture.USER);
        publish.retry();
        assertFalse(client.getTask(publish.getId()).isActive());
        assertFalse(client.getWorkflow(wf.getId(), true).isActive());

        // The parent's only working task is a wftask. A nested workflow created with that task's
        // id is linked both ways, and finishing the child's only task ends the parent too.
        CSWorkflow parent = engine.createWorkflow("<workflow name='wf-parent'><wftask name='Sub' start='t'>"
                + "<successors><successorset description='Done'><succ v='End'/></successorset></successors></wftask>"
                + "<endtask name='End'/></workflow>");
        CSSubWorkflowTask sub = (CSSubWorkflowTask) task(parent, "Sub");
        CSWorkflow nested = engine.createNestedWorkflow("<workflow name='wf-nested'><usertask name='Do' start='t'>"
                + "<successors><successorset description='Done'><succ v='End'/></successorset></successors></usertask>"
                + "<endtask name='End'/></workflow>", sub.getId());
        assertEquals(sub.getId(), nested.getParentTaskId());
        assertEquals(nested.getId(), sub.getSubWorkflows()[0].getId());
        ((CSUserTask) task(nested, "Do")).chooseTransition("Done", "");
        assertFalse(client.getWorkflow(parent.getId(), true).isActive());
    }

    @Test
    void ownersNamesAndDescriptionsChange() throws Exception
    {
        // Owner, name and description of a task and of its workflow change, and fresh lookups must
        // show all six.
        CSWorkflow wf = engine.createWorkflow(spec("wf-names", AREA));
        CSTask edit = task(wf, "Edit");
        CSUser bob = client.getUser("wf-bob", false);
        edit.setOwner(bob);
        edit.setName("Draft");
        edit.setDescription("write it");
        wf.setOwner(bob);
        wf.setName("wf-renamed");
        wf.setDescription("renamed");
        CSTask task = client.getTask(edit.getId());
        assertEquals("wf-bob", task.getOwner().getName());
        assertEquals("Draft", task.getName());
        assertEquals("write it", task.getDescription());
        CSWorkflow reread = client.getWorkflow(wf.getId(), true);
        assertEquals("wf-bob", reread.getOwner().getName());
        assertEquals("wf-renamed", reread.getName());
        assertEquals("renamed", reread.getDescription());
    }

    @Test
    void taskVariablesAreSetAndDeleted() throws Exception
    {
        // Setting state twice keeps one variable holding the last value. Deleting note leaves
        // exactly one variable.
        CSTask edit = task(engine.createWorkflow(spec("wf-task-vars", AREA)), "Edit");
        edit.setVariable("state", "draft");
        edit.setVariable("state", "final");
        edit.setVariable("note", "later");
        edit.deleteVariable("note");
        CSTask task = client.getTask(edit.getId());
        assertEquals("final", task.getVariable("state"));
        assertEquals(1, task.getVariables(null).length);
    }

    /** A workflow read with its data shows its variables as they are after a change, and deletes past a missing name. */
    @Test
    void workflowVariablesReadBackAfterTheyChange() throws Exception
    {
        // The query names priority and note in vars, so the found workflow carries both values.
        // Deleting the missing name alongside note does not stop note being removed, on the object
        // and on the server.
        engine.createWorkflow(spec("wf-vars", AREA)).setVariable("note", "later");
        CSWorkflow wf = engine.getWorkflowsByQuery("<wfquery getdata='t' vars='priority,note'><name v='wf-vars'/></wfquery>")[0];
        assertEquals("high", wf.getVariable("priority"));
        wf.setVariable("priority", "low");
        assertEquals("low", wf.getVariable("priority"));
        wf.deleteVariables(new String[] {"missing", "note"});
        assertEquals(1, wf.getVariables(null).length);
        assertEquals(1, client.getWorkflow(wf.getId(), true).getVariables(null).length);
    }

    @Test
    void usersShareAGroupTask() throws Exception
    {
        // Adding wf-bob and removing the current user leaves wf-bob as the only sharer.
        CSGroupTask approve = (CSGroupTask) task(engine.createWorkflow(spec("wf-shared", AREA)), "Approve");
        approve.addUser(client.getUser("wf-bob", false));
        approve.removeUser(client.getCurrentUser());
        CSUser[] users = approve.getSharedByUsers();
        assertEquals(1, users.length);
        assertEquals("wf-bob", users[0].getName());
    }

    @Test
    void aSubmitTaskLeavesItsFilesInStaging() throws Exception
    {
        CSWorkarea wa = client.getWorkarea(new CSVPath(AREA), true);
        // Writes the 4 bytes of "news" before the workflow exists. Accept then runs Publish from
        // AREA, so the workflow ends and staging holds the same content.
        wa.createSimpleFile(new CSAreaRelativePath("news.html")).write("news".getBytes(), 0, 4, true);
        CSWorkflow wf = engine.createWorkflow(spec("wf-submit", AREA));
        CSUserTask edit = (CSUserTask) task(wf, "Edit");
        edit.attachFiles(new CSAreaRelativePath[] {new CSAreaRelativePath("news.html")});
        ((CSGroupTask) edit.chooseTransition("Done", "")).chooseTransition("Accept", "");
        assertFalse(client.getWorkflow(wf.getId(), true).isActive());
        CSSimpleFile staged = (CSSimpleFile) client.getStaging(new CSVPath("/wfstore/main/STAGING"), true)
                .getFile(new CSAreaRelativePath("news.html"));
        assertEquals("news", new String(staged.read(0, -1)));
    }

    @Test
    void filesMapToTheTasksTheyAreAttachedTo() throws Exception
    {
        CSWorkarea wa = client.getWorkarea(new CSVPath(AREA), true);
        CSFile file = wa.createSimpleFile(new CSAreaRelativePath("related.html"));
        CSTask first = task(engine.createWorkflow(spec("wf-related-1", AREA)), "Edit");
        CSTask second = task(engine.createWorkflow(spec("wf-related-2", AREA)), "Edit");
        first.attachFiles(new CSAreaRelativePath[] {new CSAreaRelativePath("related.html")});
        second.attachFiles(new CSAreaRelativePath[] {new CSAreaRelativePath("related.html")});
        // Both Edit tasks' ids, in attach order, are expected from both the many-files query and
        // the single-file query.
        int[] ids = {first.getId(), second.getId()};
        assertArrayEquals(ids, engine.getRelatedTaskIdsForFiles(new CSFile[] {file})[0].getTaskIds());
        assertArrayEquals(ids, engine.getRelatedTaskIdsForFile(file));
    }

    @Test
    void queriesTheClientOrTheServerRejectRaiseInvalidQuery()
    {
        // Malformed XML, a wfquery passed to getTasksByQuery, and an unknown colour element in
        // either query type all raise CSInvalidQueryException.
        assertThrows(CSInvalidQueryException.class, () -> engine.getWorkflowsByQuery("<wfquery getdata='t'><name"));
        assertThrows(CSInvalidQueryException.class, () -> engine.getTasksByQuery("<wfquery/>"));
        assertThrows(CSInvalidQueryException.class,
                     () -> engine.getWorkflowsByQuery("<wfquery getdata='t'><colour v='red'/></wfquery>"));
        assertThrows(CSInvalidQueryException.class,
                     () -> engine.getTasksByQuery("<taskquery getdata='t'><colour v='red'/></taskquery>"));
    }
}
