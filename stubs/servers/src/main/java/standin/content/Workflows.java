// Stand-in for the content server's workflow engine: workflows and tasks made from job specifications, kept in memory.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_task_comment_list_s;
import com.melvaza.sci.sci_task_comment_s;
import com.melvaza.sci.sci_task_s;
import com.melvaza.sci.sci_workflow_event_s;
import com.melvaza.sci.sci_workflow_s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Element;

import standin.Xml;

/**
 * The workflows the server runs, by id. One instance a JVM ({@link #get}); workflows and tasks
 * share one id counter.
 *
 * <p>A job specification:
 * <pre>
 * &lt;workflow name="Review" owner="alice" description="..."&gt;
 *   &lt;variables&gt;&lt;variable key="k" value="v"/&gt;&lt;/variables&gt;
 *   &lt;usertask name="Edit" start="t" areavpath="/store/main/WORKAREA/wa" [owner=..] [description=..] [readonly="t" ..]&gt;
 *     &lt;successors&gt;&lt;successorset description="Done"&gt;&lt;succ v="Approve"/&gt;&lt;/successorset&gt;&lt;/successors&gt;
 *   &lt;/usertask&gt;
 *   &lt;grouptask name="Approve" ..&gt;&lt;sharedby&gt;&lt;user v="bob"/&gt; [&lt;group v=".."/&gt;]&lt;/sharedby&gt; ..&lt;/grouptask&gt;
 *   &lt;submittask name="Publish" ..&gt; &lt;wftask name="Sub" jobfile=".."&gt; &lt;endtask name="End"/&gt; ..
 * &lt;/workflow&gt;
 * </pre>
 * Task elements are named as {@link #KINDS}; each successorset is one transition choice (its
 * description) and activates the tasks its succ elements name, handing them the task's files.
 * The tasks marked start="t" are activated when the workflow is made. User, group, external and
 * cgi tasks wait for a choice; a submit or update task runs when activated: a submit submits its
 * files from its workarea, an update updates its workarea from the source area; it waits with
 * "needs attention" (an area missing from {@link Areas}, a conflict) until a retry succeeds; a
 * wftask waits for the nested workflow made with it as parent task (or nested under it later)
 * and moves on when that one ends; an end task ends its workflow.
 *
 * <p>Queries ({@code <wfquery>}, {@code <taskquery>}): attributes getdata (t, f or a list of
 * field names) and vars (variable names); predicates and, or, not, active, ownedby, name, and for
 * tasks type, workflow, wfownedby, wfactive, needsattention. Answer: a root whose vars attribute
 * lists the variables, one {@code <id v=..>} a workflow or task, fields as attributes (desc as a
 * child), successors/succ, nestedjobs/job and vars/var children.
 */
public final class Workflows
{
    /** Task elements; the index is the sci_task_s type. */
    public static final List<String> KINDS = Arrays.asList(null, "usertask", "grouptask", "externaltask", "cgitask",
                                                           "wftask", "submittask", "updatetask", "locktask",
                                                           "dummytask", "endtask");
    public static final int USER = 1, GROUP = 2, NESTED = 5, SUBMIT = 6, UPDATE = 7, END = 10;

    /** Task attributes a client may set (SetTaskAttribute); other flags are the engine's. */
    public static final Set<String> SETTABLE = new TreeSet<>(Arrays.asList("readonly", "lock", "retry",
            "skipconflicts", "savecomments", "skiplocked", "override", "unlock", "delete", "overwritemod",
            "retainowner"));
    /** The flags of sci_task_s after active and undoable, in its order (needsattention is the engine's). */
    private static final String[] FLAGS = {"readonly", "needsattention", "lock", "retry", "immediate",
                                           "waitingforjob", "skipconflicts", "savecomments", "skiplocked",
                                           "override", "unlock", "delete", "overwritemod", "tryingtolock",
                                           "retainowner"};
    private static final int CHUNK = 4000;

    private static final Workflows INSTANCE = new Workflows();

    private final Map<Integer, Workflow> workflows = new LinkedHashMap<>();
    private final Map<Integer, Task> tasks = new HashMap<>();
    private final Map<Long, Object[]> answers = new HashMap<>();
    private int nextId = 1;
    private long nextAnswer = 1;

    public static Workflows get()
    {
        return INSTANCE;
    }

    public static final class Workflow
    {
        public final int id;
        public String name;
        public String description;
        public String owner;
        public final String creator;
        public final int activated = AreaRecords.now();
        public boolean active = true;
        public int parentTask;
        public final Map<String, String> variables = new LinkedHashMap<>();
        public final List<Task> tasks = new ArrayList<>();
        public final List<Event> events = new ArrayList<>();

        Workflow(int id, String creator, int parentTask)
        {
            this.id = id;
            this.creator = creator;
            this.parentTask = parentTask;
        }
    }

    public static final class Task
    {
        public final int id;
        public final Workflow workflow;
        public final int kind;
        public String name;
        public String description;
        public String owner;
        public String area;
        public String sourceArea;
        public String command;
        public String jobFile;
        public String attention = "";
        public boolean active;
        public int activated;
        public int absoluteTimeout;
        public long relativeTimeout;
        public final Set<String> flags = new TreeSet<>();
        public final List<String> transitions = new ArrayList<>();
        final List<List<String>> successorNames = new ArrayList<>();
        public final List<List<Task>> successors = new ArrayList<>();
        /** The tasks its last choice activated (undone by UndoChoice). */
        public final List<Task> madeActive = new ArrayList<>();
        public final List<String> sharedBy = new ArrayList<>();
        public final List<String> sharedByGroups = new ArrayList<>();
        /** Attached files, relative to the area. */
        public final List<String> files = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
        /** Comments on attached files, by file. */
        public final Map<String, List<Comment>> fileComments = new HashMap<>();
        public final Map<String, String> variables = new LinkedHashMap<>();
        public final List<Integer> subWorkflows = new ArrayList<>();

        Task(int id, Workflow workflow, int kind, String name)
        {
            this.id = id;
            this.workflow = workflow;
            this.kind = kind;
            this.name = name;
        }

        /** Its choice can still be undone: all it activated are active still. */
        public boolean undoable()
        {
            if (active || madeActive.isEmpty())
                return false;
            for (Task t : madeActive)
                if (!t.active)
                    return false;
            return true;
        }

        /** A file's vpath. */
        public String vpath(String file)
        {
            return area == null ? file : Areas.normalize(area) + "/" + file;
        }
    }

    public static final class Comment
    {
        public final int task;
        public final int date = AreaRecords.now();
        public final String user;
        public final String text;

        Comment(int task, String user, String text)
        {
            this.task = task;
            this.user = user;
            this.text = text;
        }
    }

    /** Something that happened in a workflow; comments and files go with it. */
    public static final class Event
    {
        public final String name;
        public final int date = AreaRecords.now();
        public final Task task;
        public final String user;
        public final Task other;
        public final List<String> args;
        public final List<Comment> comments = new ArrayList<>();
        public final List<String> files = new ArrayList<>();

        Event(String name, Task task, String user, Task other, List<String> args)
        {
            this.name = name;
            this.task = task;
            this.user = user;
            this.other = other;
            this.args = args;
        }
    }

    /** Makes and starts the workflow a job specification describes; parentTask -1 for none. */
    public synchronized Workflow create(String user, String spec, int parentTask) throws HopiException
    {
        Task parent = null;
        if (parentTask != -1)
        {
            parent = task(parentTask);
            if (parent.kind != NESTED)
                throw Call.refuse(Sci.sci_EINVAL, "task " + parentTask + " is not a wftask");
            if (!parent.active)
                throw Call.refuse(Sci.sci_ENOTACTIVE, "task " + parentTask + " is not active");
        }
        Element root;
        try
        {
            root = Xml.parse(spec);
        }
        catch (Exception e)
        {
            throw Call.refuse(Sci.sci_EINVAL, "job specification does not parse: " + e.getMessage());
        }
        if (!root.getTagName().equals("workflow"))
            throw Call.refuse(Sci.sci_EINVAL, "job specification is not a workflow");
        Workflow wf = new Workflow(nextId, user, parent == null ? 0 : parent.id);
        wf.name = root.getAttribute("name");
        wf.description = root.getAttribute("description");
        wf.owner = root.hasAttribute("owner") ? root.getAttribute("owner") : user;
        for (Element v : elements(root, "variables", "variable"))
            wf.variables.put(v.getAttribute("key"), v.getAttribute("value"));
        Map<String, Task> byName = new HashMap<>();
        List<Task> start = new ArrayList<>();
        int id = nextId + 1;
        for (Element e : Xml.children(root))
        {
            int kind = KINDS.indexOf(e.getTagName());
            if (kind <= 0)
                continue;
            Task t = new Task(id++, wf, kind, e.getAttribute("name"));
            if (t.name.isEmpty() || byName.put(t.name, t) != null)
                throw Call.refuse(Sci.sci_EINVAL, "task without a name or named twice: " + t.name);
            t.description = e.getAttribute("description");
            t.owner = e.hasAttribute("owner") ? e.getAttribute("owner") : kind == GROUP ? "" : wf.owner;
            t.area = attribute(e, "areavpath");
            t.sourceArea = attribute(e, "srcareavpath");
            t.command = e.getAttribute("command");
            t.jobFile = e.getAttribute("jobfile");
            for (String flag : FLAGS)
                if ("t".equals(e.getAttribute(flag)))
                    t.flags.add(flag);
            for (Element set : elements(e, "successors", "successorset"))
            {
                t.transitions.add(set.getAttribute("description"));
                List<String> names = new ArrayList<>();
                for (Element s : Xml.children(set))
                    names.add(s.getAttribute("v"));
                t.successorNames.add(names);
            }
            for (Element u : elements(e, "sharedby", "user"))
                t.sharedBy.add(u.getAttribute("v"));
            for (Element g : elements(e, "sharedby", "group"))
                t.sharedByGroups.add(g.getAttribute("v"));
            if ("t".equals(e.getAttribute("start")))
                start.add(t);
            wf.tasks.add(t);
        }
        for (Task t : wf.tasks)
            for (List<String> names : t.successorNames)
            {
                List<Task> set = new ArrayList<>();
                for (String n : names)
                {
                    Task s = byName.get(n);
                    if (s == null)
                        throw Call.refuse(Sci.sci_EINVAL, "task " + t.name + " names no task " + n);
                    set.add(s);
                }
                t.successors.add(set);
            }
        if (start.isEmpty())
            throw Call.refuse(Sci.sci_EINVAL, "job specification has no start task");
        nextId = id;
        workflows.put(wf.id, wf);
        for (Task t : wf.tasks)
            tasks.put(t.id, t);
        event(wf, "create", null, user, parent, List.of());
        if (parent != null)
        {
            parent.subWorkflows.add(wf.id);
            parent.flags.add("waitingforjob");
        }
        for (Task t : start)
            activate(t, null, user);
        return wf;
    }

    private static String attribute(Element e, String name)
    {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /** The item elements of e's child list element. */
    private static List<Element> elements(Element e, String list, String item)
    {
        List<Element> found = new ArrayList<>();
        for (Element l : Xml.children(e, list))
            found.addAll(Xml.children(l, item));
        return found;
    }

    public synchronized Workflow workflow(int id) throws HopiException
    {
        Workflow wf = workflows.get(id);
        if (wf == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no workflow " + id);
        return wf;
    }

    public synchronized Task task(int id) throws HopiException
    {
        Task t = tasks.get(id);
        if (t == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no task " + id);
        return t;
    }

    /** The workflow or task of that id, or null. */
    public synchronized Object find(int id, boolean task)
    {
        return task ? tasks.get(id) : workflows.get(id);
    }

    private Event event(Workflow wf, String name, Task task, String user, Task other, List<String> args)
    {
        Event e = new Event(name, task, user, other, args);
        wf.events.add(e);
        return e;
    }

    private void activate(Task t, Task from, String user)
    {
        t.active = true;
        t.activated = AreaRecords.now();
        event(t.workflow, "activate", t, user, from, List.of());
        if (t.kind == END)
            end(t.workflow, user);
        else if (t.kind == SUBMIT || t.kind == UPDATE)
            run(t, user);
    }

    /** Runs a submit or update task: done when its areas exist, else it waits for a retry. */
    private void run(Task t, String user)
    {
        String missing = !isArea(t.area) ? t.area : t.kind == UPDATE && !isArea(t.sourceArea) ? t.sourceArea : null;
        String problem = missing != null ? "no area " + missing : work(t);
        if (problem != null)
        {
            t.flags.add("needsattention");
            t.attention = problem;
            event(t.workflow, "attention", t, user, null, List.of(t.attention));
        }
        else
        {
            t.flags.remove("needsattention");
            t.attention = "";
            moveOn(t, 0, user);
        }
    }

    /**
     * Does the work of a submit or update task ({@link SubmitUpdate}): a submit takes its files
     * from its workarea to the staging area, an update brings its source area into its workarea;
     * the event goes to the submit or update log. Answers why it could not (null: done).
     */
    private static String work(Task t)
    {
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node wa = areas.find(t.area);
            Areas.Node source = t.kind == UPDATE ? areas.find(t.sourceArea) : null;
            if (wa.cid != Areas.WORKAREA)
                return t.area + " is not a workarea";
            Events.Event e = Events.get().begin(t.kind == SUBMIT, wa, t.owner, t.description, null);
            try
            {
                AreaRecords.writable(wa);
                for (String f : t.kind == SUBMIT ? t.files : List.<String>of())
                {
                    Areas.Node n = areas.find(t.vpath(f));
                    try
                    {
                        if (n != null)
                            SubmitUpdate.submit(e, n, t.flags.contains("override"), t.flags.contains("skiplocked"),
                                    t.flags.contains("unlock"), t.description);
                    }
                    catch (HopiException x)
                    {
                        if (x.getId() != Sci.sci_ESAMEFSE
                                && (x.getId() != Sci.sci_ECONFLICTS || !t.flags.contains("skipconflicts")))
                            throw x;
                    }
                }
                if (t.kind == UPDATE && (SubmitUpdate.update(e, source.root, wa.root, wa.root, ".", source,
                        t.flags.contains("overwritemod") ? SubmitUpdate.OVERWRITE_ALL : SubmitUpdate.OVERWRITE_NONE,
                        t.flags.contains("delete")) & SubmitUpdate.CONFLICT) != 0)
                    throw Call.refuse(Sci.sci_ECONFLICTS, "conflicts in " + wa.path() + " with " + source.path());
                return null;
            }
            catch (HopiException x)
            {
                return x.getMessage();
            }
            finally
            {
                e.open = false;
                if (e.entries.isEmpty())
                    Events.get().drop(e);
                else if (e.submit)
                    e.target.changes++;
            }
        }
    }

    private static boolean isArea(String vpath)
    {
        Areas.Node n = vpath == null ? null : Areas.get().find(vpath);
        return n != null && n.isArea();
    }

    /** Ends the task and activates the successors of its choice; answers the first of them (0: none). */
    private int moveOn(Task t, int choice, String user)
    {
        t.active = false;
        t.madeActive.clear();
        if (choice >= t.successors.size())
            return 0;
        t.madeActive.addAll(t.successors.get(choice));
        for (Task s : t.successors.get(choice))
        {
            for (String f : t.files)
                if (!s.files.contains(f))
                    s.files.add(f);
            activate(s, t, user);
        }
        return t.madeActive.isEmpty() ? 0 : t.madeActive.get(0).id;
    }

    private void end(Workflow wf, String user)
    {
        wf.active = false;
        for (Task t : wf.tasks)
            t.active = false;
        event(wf, "end", null, user, null, List.of());
        Task parent = tasks.get(wf.parentTask);
        if (parent != null && parent.active)
        {
            parent.flags.remove("waitingforjob");
            moveOn(parent, 0, user);
        }
    }

    /** Takes a transition choice of an active task; answers the task that follows (0: none). */
    public synchronized int choose(String user, int taskId, int choice) throws HopiException
    {
        Task t = task(taskId);
        if (!t.active)
            throw Call.refuse(Sci.sci_ENOTACTIVE, "task " + taskId + " is not active");
        if (choice < 0 || choice >= t.transitions.size())
            throw Call.refuse(Sci.sci_EINVAL, "task " + taskId + " has no choice " + choice);
        Event e = event(t.workflow, "transition", t, user, null, List.of(t.transitions.get(choice)));
        for (String f : t.files)
            e.files.add(t.vpath(f));
        return moveOn(t, choice, user);
    }

    public synchronized void undo(String user, int taskId) throws HopiException
    {
        Task t = task(taskId);
        if (!t.undoable())
            throw Call.refuse(Sci.sci_ENOOP, "the choice of task " + taskId + " cannot be undone");
        for (Task s : t.madeActive)
            s.active = false;
        t.madeActive.clear();
        t.active = true;
        event(t.workflow, "undo", t, user, null, List.of());
    }

    /** Runs a submit or update task that needs attention again; answers the task that follows (0: none). */
    public synchronized int retry(String user, int taskId) throws HopiException
    {
        Task t = task(taskId);
        if (!t.active || !t.flags.contains("needsattention"))
            throw Call.refuse(Sci.sci_ENOOP, "task " + taskId + " is not waiting for a retry");
        event(t.workflow, "retry", t, user, null, List.of());
        run(t, user);
        return t.active || t.madeActive.isEmpty() ? 0 : t.madeActive.get(0).id;
    }

    public synchronized void take(String user, int taskId, String taker) throws HopiException
    {
        Task t = task(taskId);
        if (t.kind != GROUP)
            throw Call.refuse(Sci.sci_ENOOP, "task " + taskId + " is not shared");
        if (!t.active)
            throw Call.refuse(Sci.sci_ENOTACTIVE, "task " + taskId + " is not active");
        if (Sessions.get().account(taker) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + taker);
        if ((!t.sharedBy.isEmpty() || !t.sharedByGroups.isEmpty()) && !sharedBy(t, taker))
            throw Call.refuse(Sci.sci_EACCES, "task " + taskId + " is not shared by " + taker);
        t.owner = taker;
        event(t.workflow, "take", t, user, null, List.of(taker));
    }

    public synchronized void release(String user, int taskId) throws HopiException
    {
        Task t = task(taskId);
        if (t.kind != GROUP || t.owner.isEmpty())
            throw Call.refuse(Sci.sci_ENOOP, "task " + taskId + " is not a taken shared task");
        if (!t.owner.equals(user) && !t.workflow.owner.equals(user))
            throw Call.refuse(Sci.sci_EACCES, "task " + taskId + " is taken by " + t.owner);
        event(t.workflow, "release", t, user, null, List.of(t.owner));
        t.owner = "";
    }

    /** Whether a user shares a group task, himself or through a group. */
    private static boolean sharedBy(Task t, String user) throws HopiException
    {
        if (t.sharedBy.contains(user))
            return true;
        for (Map<String, String> g : Users.get().groupsOf(user, 2))
            if (t.sharedByGroups.contains(g.get("name")))
                return true;
        return false;
    }

    /** Adds (or removes) a user or group that shares a group task. */
    public synchronized void share(int taskId, String name, boolean group, boolean add) throws HopiException
    {
        Task t = task(taskId);
        if (t.kind != GROUP)
            throw Call.refuse(Sci.sci_ENOOP, "task " + taskId + " is not shared");
        List<String> names = group ? t.sharedByGroups : t.sharedBy;
        if (!add)
        {
            if (!names.remove(name))
                throw Call.refuse(Sci.sci_ENOTFOUND, "task " + taskId + " is not shared by " + name);
            return;
        }
        if (group)
            Users.get().attributes(name, new sci_group_attr_s());
        else if (Sessions.get().account(name) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + name);
        if (names.contains(name))
            throw Call.refuse(Sci.sci_EEXIST, "task " + taskId + " is shared by " + name + " already");
        names.add(name);
    }

    public synchronized void comment(String user, int taskId, String text) throws HopiException
    {
        Task t = task(taskId);
        if (text == null || text.isEmpty())
            return;
        Comment c = new Comment(t.id, user, text);
        t.comments.add(c);
        event(t.workflow, "comment", t, user, null, List.of()).comments.add(c);
    }

    /** Adds the user's comment on a file attached to the task (relative to its area; an empty one is dropped). */
    public synchronized void fileComment(String user, int taskId, String file, String text) throws HopiException
    {
        Task t = task(taskId);
        String f = Areas.normalize("/" + file).substring(1);
        if (!t.files.contains(f))
            throw Call.refuse(Sci.sci_ENOTFOUND, "file " + f + " is not attached to task " + taskId);
        if (text != null && !text.isEmpty())
            t.fileComments.computeIfAbsent(f, k -> new ArrayList<>()).add(new Comment(t.id, user, text));
    }

    /**
     * Attaches (or detaches) files given relative to the task's area; answers one code a file: 0,
     * sci_ENOFSE (no such file in the area), sci_EEXIST (attached already) or sci_ENOTFOUND (not
     * attached).
     */
    public synchronized int[] files(String user, int taskId, List<String> files, boolean attach) throws HopiException
    {
        Task t = task(taskId);
        int[] codes = new int[files.size()];
        Event e = event(t.workflow, attach ? "attach" : "detach", t, user, null, List.of());
        for (int i = 0; i < codes.length; i++)
        {
            String f = Areas.normalize("/" + files.get(i)).substring(1);
            Areas.Node n = Areas.get().find(t.vpath(f));
            if (attach && (n == null || n.cid != Areas.FSE || n.isRoot()))
                codes[i] = Sci.sci_ENOFSE;
            else if (attach && t.files.contains(f))
                codes[i] = Sci.sci_EEXIST;
            else if (!attach && !t.files.remove(f))
                codes[i] = Sci.sci_ENOTFOUND;
            else
            {
                if (attach)
                    t.files.add(f);
                e.files.add(t.vpath(f));
            }
        }
        return codes;
    }

    public synchronized void setAttribute(int taskId, String key, boolean value) throws HopiException
    {
        Task t = task(taskId);
        if (!SETTABLE.contains(key))
            throw Call.refuse(Sci.sci_EATTRIBNOTMODIFIABLE, "task attribute " + key + " cannot be set");
        if (value)
            t.flags.add(key);
        else
            t.flags.remove(key);
    }

    /** A relative timeout in seconds, or an absolute one in seconds since 1970. */
    public synchronized void setTimeout(int taskId, boolean relative, long timeout) throws HopiException
    {
        Task t = task(taskId);
        t.relativeTimeout = relative ? timeout : 0;
        t.absoluteTimeout = relative ? 0 : (int) timeout;
    }

    /** Gives a task to a user (its own owner needs no account) and sets its area (empty: none). */
    public synchronized void setOwnerAndArea(int taskId, String owner, String area) throws HopiException
    {
        Task t = task(taskId);
        if (!owner.equals(t.owner) && Sessions.get().account(owner) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + owner);
        if (!area.isEmpty() && !isArea(area))
            throw Call.refuse(Sci.sci_ENOWA, "no area " + area);
        t.owner = owner;
        t.area = area.isEmpty() ? null : area;
    }

    /** Sets (create false: must exist) or creates (must not exist) a variable of a workflow. */
    public synchronized void setVariable(int wfId, String key, String value, boolean create) throws HopiException
    {
        Workflow wf = workflow(wfId);
        if (create == wf.variables.containsKey(key))
            throw create ? Call.refuse(Sci.sci_EEXIST, "variable " + key + " exists")
                         : Call.refuse(Sci.sci_EINVAL, "no variable " + key);
        wf.variables.put(key, value);
    }

    public synchronized void deleteVariable(int wfId, String key) throws HopiException
    {
        if (workflow(wfId).variables.remove(key) == null)
            throw Call.refuse(Sci.sci_EINVAL, "no variable " + key);
    }

    /** Sets (create false: must exist) or creates (must not exist) a variable of a task. */
    public synchronized void setTaskVariable(int taskId, String key, String value, boolean create) throws HopiException
    {
        Map<String, String> vars = task(taskId).variables;
        if (create == vars.containsKey(key))
            throw create ? Call.refuse(Sci.sci_EEXIST, "variable " + key + " exists")
                         : Call.refuse(Sci.sci_EINVAL, "no variable " + key);
        vars.put(key, value);
    }

    public synchronized void deleteTaskVariable(int taskId, String key) throws HopiException
    {
        if (task(taskId).variables.remove(key) == null)
            throw Call.refuse(Sci.sci_EINVAL, "no variable " + key);
    }

    /** Ends a workflow and removes it, its tasks and its nested workflows. */
    public synchronized void destroy(int wfId) throws HopiException
    {
        Workflow wf = workflow(wfId);
        workflows.remove(wfId);
        for (Task t : wf.tasks)
        {
            tasks.remove(t.id);
            for (int sub : t.subWorkflows)
                if (workflows.containsKey(sub))
                    destroy(sub);
        }
    }

    /** The events of a workflow named so at that second about that task. */
    public synchronized List<Event> events(int wfId, int taskId, String name, long date) throws HopiException
    {
        Workflow wf = wfId != 0 ? workflow(wfId) : task(taskId).workflow;
        List<Event> found = new ArrayList<>();
        for (Event e : wf.events)
            if (e.name.equals(name) && e.date == date && e.task != null && e.task.id == taskId)
                found.add(e);
        return found;
    }

    /** Makes a workflow a nested workflow of a wftask (the task it was nested under lets it go). */
    public synchronized void nest(int taskId, int wfId) throws HopiException
    {
        Task t = task(taskId);
        Workflow wf = workflow(wfId);
        if (t.kind != NESTED)
            throw Call.refuse(Sci.sci_EINVAL, "task " + taskId + " is not a wftask");
        Task old = tasks.get(wf.parentTask);
        if (old != null)
            old.subWorkflows.remove(Integer.valueOf(wf.id));
        wf.parentTask = t.id;
        t.subWorkflows.add(wf.id);
        if (wf.active)
            t.flags.add("waitingforjob");
    }

    /**
     * Refuses (sci_EACCES) an operation the user may not do on a task or workflow: by the
     * permissions ({@link Permissions#check}) of the task's area, for a workflow (or a task without
     * an area) of the area of any of its tasks; with no area nothing is permitted.
     */
    public synchronized void check(String user, String operation, int id, boolean task) throws HopiException
    {
        Task t = task ? task(id) : null;
        HopiException refused = null;
        for (Task on : t != null && t.area != null ? List.of(t) : (t != null ? t.workflow : workflow(id)).tasks)
        {
            Areas.Node n = on.area == null ? null : Areas.get().find(on.area);
            if (n == null)
                continue;
            try
            {
                Permissions.check(user, operation, n);
                return;
            }
            catch (HopiException e)
            {
                refused = e;
            }
        }
        throw refused != null ? refused : Call.refuse(Sci.sci_EACCES, user + " may not " + operation + ": no area");
    }

    /** The tasks a file (by vpath) is attached to. */
    public synchronized List<Task> tasksOf(String vpath)
    {
        String path = Areas.normalize(vpath);
        List<Task> found = new ArrayList<>();
        for (Workflow wf : workflows.values())
            for (Task t : wf.tasks)
                for (String f : t.files)
                    if (Areas.normalize(t.vpath(f)).equals(path) && !found.contains(t))
                        found.add(t);
        return found;
    }

    // ---- sci records

    public static void fill(Workflow wf, sci_workflow_s rec)
    {
        rec.wfid = wf.id;
        rec.name.str = wf.name;
        rec.label.str = wf.description;
        rec.owner.str = wf.owner;
        rec.creator.str = wf.creator;
        rec.activation_date = wf.activated;
        rec.active = wf.active ? 1 : 0;
        rec.parent_task_id = wf.parentTask;
    }

    public static void fill(Task t, sci_task_s rec)
    {
        rec.taskid = t.id;
        rec.wfid = t.workflow.id;
        rec.type = t.kind;
        rec.name.str = t.name;
        rec.label.str = t.description;
        rec.owner.str = t.owner;
        rec.activation_date = t.activated;
        rec.absolute_timeout = t.absoluteTimeout;
        rec.relative_timeout = t.relativeTimeout;
        rec.is_relative_timeout = t.relativeTimeout != 0 ? 1 : 0;
        rec.sub_wf_id = t.subWorkflows.isEmpty() ? 0 : t.subWorkflows.get(t.subWorkflows.size() - 1);
        rec.sub_wf_path.str = t.jobFile;
        rec.area.str = t.area == null ? "" : t.area;
        rec.source_area.str = t.sourceArea == null ? "" : t.sourceArea;
        rec.external_command.str = t.command;
        rec.attention_info.str = t.attention;
        Users.fill(rec.transitions, t.transitions);
        rec.active = t.active ? 1 : 0;
        rec.undoable = t.undoable() ? 1 : 0;
        int[] f = new int[FLAGS.length];
        for (int i = 0; i < f.length; i++)
            f[i] = t.flags.contains(FLAGS[i]) ? 1 : 0;
        rec.readonly = f[0];
        rec.needs_attention = f[1];
        rec.lock = f[2];
        rec.retry = f[3];
        rec.immediate = f[4];
        rec.waiting = f[5];
        rec.skip_conflicts = f[6];
        rec.save_comments = f[7];
        rec.skip_locks = f[8];
        rec.override_conflicts = f[9];
        rec.unlock = f[10];
        rec.update_deletes = f[11];
        rec.overwrite = f[12];
        rec.trying_lock = f[13];
        rec.retain_owner = f[14];
    }

    public static void fill(Event e, sci_workflow_event_s rec)
    {
        rec.name.str = e.name;
        rec.date = e.date;
        rec.taskid = e.task == null ? 0 : e.task.id;
        rec.task_name.str = e.task == null ? "" : e.task.name;
        rec.user.str = e.user;
        rec.role.str = "";
        rec.other_taskid = e.other == null ? 0 : e.other.id;
        rec.other_task_name.str = e.other == null ? "" : e.other.name;
        Users.fill(rec.args, e.args);
    }

    public static void fill(List<Comment> comments, sci_task_comment_list_s list)
    {
        list.count = comments.size();
        list.array = new sci_task_comment_s[list.count];
        for (int i = 0; i < list.count; i++)
        {
            Comment c = comments.get(i);
            list.array[i] = new sci_task_comment_s();
            list.array[i].taskid = c.task;
            list.array[i].date = c.date;
            list.array[i].user.str = c.user;
            list.array[i].comment.str = c.text;
        }
    }

    // ---- queries

    /** The full answer of a workflow (tasks false) or task query, as XML. */
    private synchronized String query(String query, boolean tasks, int offset, int max, int[] total) throws HopiException
    {
        Element root;
        try
        {
            root = Xml.parse(query);
        }
        catch (Exception e)
        {
            throw Call.refuse(Sci.sci_EBADQUERY, "query does not parse: " + e.getMessage());
        }
        if (!root.getTagName().equals(tasks ? "taskquery" : "wfquery"))
            throw Call.refuse(Sci.sci_EBADQUERY, "not a " + (tasks ? "taskquery" : "wfquery") + ": " + root.getTagName());
        List<Object> found = new ArrayList<>();
        for (Workflow wf : workflows.values())
        {
            if (!tasks && matches(root, wf, null, true))
                found.add(wf);
            for (Task t : tasks ? wf.tasks : List.<Task>of())
                if (matches(root, wf, t, true))
                    found.add(t);
        }
        total[0] = found.size();
        int from = Math.min(Math.max(offset, 0), found.size());
        int to = max < 0 ? found.size() : Math.min(found.size(), from + max);
        String getdata = root.getAttribute("getdata");
        Set<String> fields = new TreeSet<>(Arrays.asList(getdata.split(",")));
        boolean all = getdata.equals("t") || getdata.equals("f");
        String vars = root.getAttribute("vars");
        StringBuilder out = new StringBuilder("<" + (tasks ? "tasks" : "workflows") + " vars=\"" + escape(vars) + "\">");
        for (Object o : found.subList(from, to))
        {
            Workflow wf = o instanceof Task ? ((Task) o).workflow : (Workflow) o;
            Map<String, String> values = o instanceof Task ? taskFields((Task) o) : workflowFields(wf);
            out.append("<id v=\"").append(o instanceof Task ? ((Task) o).id : wf.id).append('"');
            for (Map.Entry<String, String> e : values.entrySet())
                if (!e.getKey().equals("desc") && (!tasks || all || fields.contains(e.getKey()) || e.getKey().equals("type")))
                    out.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
            out.append('>');
            if (!tasks || all || fields.contains("desc"))
                out.append("<desc>").append(escape(values.get("desc"))).append("</desc>");
            if (o instanceof Task && (all || fields.contains("successors")))
            {
                out.append("<successors>");
                for (String s : ((Task) o).transitions)
                    out.append("<succ v=\"").append(escape(s)).append("\"/>");
                out.append("</successors>");
            }
            if (o instanceof Task && (all || fields.contains("nestedjobs")))
            {
                out.append("<nestedjobs>");
                for (int j : ((Task) o).subWorkflows)
                    out.append("<job v=\"").append(j).append("\"/>");
                out.append("</nestedjobs>");
            }
            if (!vars.isEmpty())
            {
                Map<String, String> own = o instanceof Task ? ((Task) o).variables : wf.variables;
                out.append("<vars>");
                for (String v : vars.split(","))
                    if (own.containsKey(v))
                        out.append("<var key=\"").append(escape(v)).append("\" value=\"").append(escape(own.get(v))).append("\"/>");
                out.append("</vars>");
            }
            out.append("</id>");
        }
        return out.append("</").append(tasks ? "tasks" : "workflows").append('>').toString();
    }

    private static Map<String, String> workflowFields(Workflow wf)
    {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("name", wf.name);
        m.put("owner", wf.owner);
        m.put("creator", wf.creator);
        m.put("active", wf.active ? "t" : "f");
        m.put("activationtime", Integer.toString(wf.activated));
        m.put("parenttask", Integer.toString(wf.parentTask));
        m.put("desc", wf.description);
        return m;
    }

    private static Map<String, String> taskFields(Task t)
    {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", Integer.toString(t.kind));
        m.put("name", t.name);
        m.put("owner", t.owner);
        m.put("areavpath", t.area == null ? "" : t.area);
        m.put("srcareavpath", t.sourceArea == null ? "" : t.sourceArea);
        m.put("activationtime", Integer.toString(t.activated));
        m.put("timeout", Integer.toString(t.absoluteTimeout));
        m.put("command", t.command);
        m.put("attention", t.attention);
        m.put("jobfile", t.jobFile);
        m.put("workflow", Integer.toString(t.workflow.id));
        m.put("wfname", t.workflow.name);
        m.put("wfdesc", t.workflow.description);
        m.put("wfownedby", t.workflow.owner);
        m.put("creator", t.workflow.creator);
        m.put("wfactivationtime", Integer.toString(t.workflow.activated));
        m.put("parenttask", Integer.toString(t.workflow.parentTask));
        m.put("wfactive", t.workflow.active ? "t" : "f");
        m.put("active", t.active ? "t" : "f");
        m.put("undoable", t.undoable() ? "t" : "f");
        for (String flag : FLAGS)
            m.put(flag, t.flags.contains(flag) ? "t" : "f");
        m.put("desc", t.description);
        return m;
    }

    /** Whether the workflow (task null) or task meets the predicates below e (all of them when and). */
    private boolean matches(Element e, Workflow wf, Task t, boolean and) throws HopiException
    {
        for (Element p : Xml.children(e))
        {
            String v = p.getAttribute("v");
            boolean m;
            switch (p.getTagName())
            {
            case "and":
            case "or":
                m = matches(p, wf, t, p.getTagName().equals("and"));
                break;
            case "not":
                m = !matches(p, wf, t, true);
                break;
            case "active":
                m = t == null ? wf.active : t.active;
                break;
            case "ownedby":
                m = (t == null ? wf.owner : t.owner).equalsIgnoreCase(v);
                break;
            case "name":
                m = (t == null ? wf.name : t.name).equals(v);
                break;
            case "type":
                m = t != null && (Integer.toString(t.kind).equals(v) || KINDS.get(t.kind).equals(v));
                break;
            case "workflow":
                m = t != null && Integer.toString(wf.id).equals(v);
                break;
            case "wfownedby":
                m = t != null && wf.owner.equalsIgnoreCase(v);
                break;
            case "wfactive":
                m = t != null && wf.active;
                break;
            case "needsattention":
                m = t != null && t.flags.contains("needsattention");
                break;
            default:
                throw Call.refuse(Sci.sci_EBADQUERY, "unknown query predicate " + p.getTagName());
            }
            if (m != and)
                return m;
        }
        return and;
    }

    public static String escape(String s)
    {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The part of a query's answer a call gets: handle 0 runs the query, later calls come with the
     * handle and offset the previous one answered. Fills total with the number of matches and more
     * with 1 while parts remain (else 0).
     */
    public synchronized void answer(String query, boolean tasks, int offset, int max, intScalar total,
                                    StringScalar result, longScalar handle, longScalar buffoffset, intScalar more)
            throws HopiException
    {
        if (handle.value == 0)
        {
            int[] count = new int[1];
            String text = query(query, tasks, offset, max, count);
            handle.value = nextAnswer++;
            buffoffset.value = 0;
            answers.put(handle.value, new Object[] {text, count[0]});
        }
        Object[] a = answers.get(handle.value);
        if (a == null)
            throw Call.refuse(Sci.sci_EINVAL, "no query answer " + handle.value);
        String text = (String) a[0];
        int from = (int) Math.min(buffoffset.value, text.length());
        int to = Math.min(text.length(), from + CHUNK);
        if (to < text.length() && Character.isHighSurrogate(text.charAt(to - 1)))
            to--;
        result.value = text.substring(from, to);
        total.value = (Integer) a[1];
        more.value = to < text.length() ? 1 : 0;
        buffoffset.value = to;
        if (more.value == 0)
        {
            answers.remove(handle.value);
            handle.value = 0;
            buffoffset.value = 0;
        }
    }
}
