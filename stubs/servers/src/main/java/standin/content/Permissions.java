// Stand-in for the content server's access control: permission entries, private and inheritance flags, Windows ACLs and Unix modes of the area tree's nodes.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_user_attr_s;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance a JVM ({@link #get}), kept in memory beside the {@link Areas} nodes it describes and
 * guarded by the tree's lock (the monitor of {@code Areas.get()}).
 *
 * <p>A permission entry gives a principal (user or group) a role on a store or branch. A node
 * inherits the entries of the nodes above it while its inheritance flag is on (the default). A
 * user may do an operation on a node when a role he holds there, himself or through a group, has
 * that operation.
 *
 * <p>A file or directory has a Windows ACL: its own access entries, and while its inheritance
 * flag is on, the entries of its directory that pass down to it (folder mode bit 1 to files, bit 2
 * to directories), marked inherited. It has a Unix mode (0644 for a new file, 0755 for a new
 * directory).
 */
public final class Permissions
{
    /** sci_perm_entry_s kind of an owner entry. */
    public static final int OWNER_ENTRY = 0;

    /** sci_win_ace_s folder mode bits: passes down to files, to directories. */
    public static final int OBJECT_INHERIT = 1;
    public static final int CONTAINER_INHERIT = 2;

    private static final Permissions INSTANCE = new Permissions();

    private final Map<Areas.Node, State> states = new IdentityHashMap<>();

    public static Permissions get()
    {
        return INSTANCE;
    }

    /** A principal holding a role on a node. */
    public static final class Entry
    {
        public final String principal;
        public final boolean group;
        public final String role;
        public final int kind;

        public Entry(String principal, boolean group, String role, int kind)
        {
            this.principal = principal;
            this.group = group;
            this.role = role;
            this.kind = kind;
        }

        boolean same(Entry e)
        {
            return principal.equals(e.principal) && group == e.group && role.equals(e.role) && kind == e.kind;
        }
    }

    /** A Windows access entry. */
    public static final class Ace
    {
        public final String principal;
        public final boolean group;
        public final long mask;
        public final int folderMode;
        public final boolean inherited;

        public Ace(String principal, boolean group, long mask, int folderMode, boolean inherited)
        {
            this.principal = principal;
            this.group = group;
            this.mask = mask;
            this.folderMode = folderMode;
            this.inherited = inherited;
        }

        boolean same(Ace a)
        {
            return principal.equals(a.principal) && group == a.group && mask == a.mask && folderMode == a.folderMode;
        }
    }

    /** Entries of one node. */
    public static final class Info
    {
        public final Areas.Node node;
        public final List<Entry> entries;

        Info(Areas.Node node, List<Entry> entries)
        {
            this.node = node;
            this.entries = entries;
        }
    }

    private static final class State
    {
        final List<Entry> entries = new ArrayList<>();
        boolean isPrivate;
        boolean inherit = true;
        int modified;
        String modifier = "";
        final List<Ace> aces = new ArrayList<>();
        boolean inheritAces = true;
        Long mode;
    }

    private State state(Areas.Node n)
    {
        return states.computeIfAbsent(n, k -> new State());
    }

    private static Object lock()
    {
        return Areas.get();
    }

    /**
     * An entry for a principal (with role null: just the principal of an access entry); an unknown
     * user is the refusal sci_ENOUSER, an unknown group sci_ENOGROUP.
     */
    public static Entry principal(String name, boolean group, String role, int kind) throws HopiException
    {
        if (group)
            Users.get().attributes(name, new sci_group_attr_s());
        else
            Users.get().attributes(name, new sci_user_attr_s());
        if (role != null)
            Roles.get().operationsOf(role, false);
        return new Entry(name, group, role, kind);
    }

    /**
     * Refuses (sci_EACCES) an operation the user may not do on a node: none of the roles he holds
     * there has it (entries naming a role that was deleted since grant nothing).
     */
    public static void check(String user, String operation, Areas.Node n) throws HopiException
    {
        Roles roles = Roles.get();
        List<String> known = roles.roleNames();
        for (String role : get().roles(n, user, groups(user)))
            if (known.contains(role) && roles.operationsOf(role, true).contains(operation))
                return;
        throw Call.refuse(Sci.sci_EACCES, user + " may not " + operation + " on " + n.path());
    }

    /** The operations the user may do somewhere: those of the roles he holds anywhere. */
    public static Set<String> operations(String user) throws HopiException
    {
        Roles roles = Roles.get();
        List<String> known = roles.roleNames();
        Set<String> ops = new LinkedHashSet<>();
        for (String role : get().roles(user, groups(user)))
            if (known.contains(role))
                ops.addAll(roles.operationsOf(role, true));
        return ops;
    }

    /** The groups a user belongs to, directly or through nested groups. */
    public static Set<String> groups(String user) throws HopiException
    {
        Set<String> groups = new LinkedHashSet<>();
        for (Map<String, String> row : Users.get().groupsOf(user, 2))
            groups.add(row.get("name"));
        return groups;
    }

    // permission entries

    /** Adds entries to a node (an entry given twice is kept once). */
    public void add(Areas.Node n, List<Entry> entries, String user)
    {
        synchronized (lock())
        {
            State s = state(n);
            for (Entry e : entries)
            {
                s.entries.removeIf(e::same);
                s.entries.add(e);
            }
            touch(s, user);
        }
    }

    /** Takes entries off a node; one it does not have is the refusal sci_ENOTFOUND. */
    public void remove(Areas.Node n, List<Entry> entries, String user) throws HopiException
    {
        synchronized (lock())
        {
            State s = state(n);
            for (Entry e : entries)
                if (!s.entries.removeIf(e::same))
                    throw Call.refuse(Sci.sci_ENOTFOUND, "no entry " + e.principal + " " + e.role + " on " + n.path());
            touch(s, user);
        }
    }

    /** A node's own entries. */
    public List<Entry> entries(Areas.Node n)
    {
        synchronized (lock())
        {
            return new ArrayList<>(state(n).entries);
        }
    }

    /**
     * The node's entries, then (with inherited) those of each node above it it inherits from, a
     * node at a time; owner entries only with owners.
     */
    public List<Info> info(Areas.Node n, boolean owners, boolean inherited)
    {
        synchronized (lock())
        {
            List<Info> list = new ArrayList<>();
            for (Areas.Node at = n; at != null; at = inherits(at) && inherited ? at.parent : null)
            {
                List<Entry> shown = new ArrayList<>();
                for (Entry e : state(at).entries)
                    if (owners || e.kind != OWNER_ENTRY)
                        shown.add(e);
                if (at == n || !shown.isEmpty())
                    list.add(new Info(at, shown));
            }
            return list;
        }
    }

    /** Every node with entries naming the user, or a group in groups, with those entries. */
    public List<Info> of(String user, Set<String> groups)
    {
        synchronized (lock())
        {
            List<Info> list = new ArrayList<>();
            for (Map.Entry<Areas.Node, State> ns : states.entrySet())
            {
                if (Areas.get().find(ns.getKey().path()) != ns.getKey())
                    continue;
                List<Entry> mine = new ArrayList<>();
                for (Entry e : ns.getValue().entries)
                    if (holds(e, user, groups))
                        mine.add(e);
                if (!mine.isEmpty())
                    list.add(new Info(ns.getKey(), mine));
            }
            return list;
        }
    }

    /** The roles the user holds on a node: his entries and his groups', on it and on what it inherits from. */
    public Set<String> roles(Areas.Node n, String user, Set<String> groups)
    {
        synchronized (lock())
        {
            Set<String> roles = new LinkedHashSet<>();
            for (Areas.Node at = n; at != null; at = inherits(at) ? at.parent : null)
                for (Entry e : state(at).entries)
                    if (holds(e, user, groups))
                        roles.add(e.role);
            return roles;
        }
    }

    /** The roles the user holds anywhere. */
    public Set<String> roles(String user, Set<String> groups)
    {
        Set<String> roles = new LinkedHashSet<>();
        for (Info i : of(user, groups))
            for (Entry e : i.entries)
                roles.add(e.role);
        return roles;
    }

    private static boolean holds(Entry e, String user, Set<String> groups)
    {
        return e.group ? groups.contains(e.principal) : e.principal.equals(user);
    }

    public boolean inherits(Areas.Node n)
    {
        synchronized (lock())
        {
            State s = states.get(n);
            return s == null || s.inherit;
        }
    }

    public void setInherits(Areas.Node n, boolean inherit, String user)
    {
        synchronized (lock())
        {
            State s = state(n);
            s.inherit = inherit;
            touch(s, user);
        }
    }

    public boolean isPrivate(Areas.Node n)
    {
        synchronized (lock())
        {
            State s = states.get(n);
            return s != null && s.isPrivate;
        }
    }

    public void setPrivate(Areas.Node n, boolean isPrivate, String user)
    {
        synchronized (lock())
        {
            State s = state(n);
            s.isPrivate = isPrivate;
            touch(s, user);
        }
    }

    /** When a node's permissions last changed (seconds since 1970; 0: never) and by whom. */
    public int modified(Areas.Node n)
    {
        synchronized (lock())
        {
            return state(n).modified;
        }
    }

    public String modifier(Areas.Node n)
    {
        synchronized (lock())
        {
            return state(n).modifier;
        }
    }

    private static void touch(State s, String user)
    {
        s.modified = AreaRecords.now();
        s.modifier = user;
    }

    // Windows ACLs of files and directories

    /** The ACL of a file or directory: its own entries, then those it inherits. */
    public List<Ace> acl(Areas.Node n)
    {
        synchronized (lock())
        {
            List<Ace> list = new ArrayList<>(state(n).aces);
            list.addAll(inheritedAces(n));
            return list;
        }
    }

    /** The entries a file or directory inherits from its directory (none with inheritance off). */
    private List<Ace> inheritedAces(Areas.Node n)
    {
        List<Ace> list = new ArrayList<>();
        if (!state(n).inheritAces || n.parent == null || n.parent.cid != Areas.FSE)
            return list;
        int passes = n.directory ? CONTAINER_INHERIT : OBJECT_INHERIT;
        for (Ace a : acl(n.parent))
            if ((a.folderMode & passes) != 0)
                list.add(new Ace(a.principal, a.group, a.mask, a.folderMode, true));
        return list;
    }

    public boolean inheritsAces(Areas.Node n)
    {
        synchronized (lock())
        {
            return state(n).inheritAces;
        }
    }

    /** Changes a node's own entries: mode 1 adds, 2 removes, 3 replaces them. */
    public void modifyAces(Areas.Node n, List<Ace> aces, int mode) throws HopiException
    {
        synchronized (lock())
        {
            List<Ace> own = state(n).aces;
            switch (mode)
            {
            case 3:
                own.clear();
                // fall through: add them
            case 1:
                for (Ace a : aces)
                {
                    own.removeIf(a::same);
                    own.add(new Ace(a.principal, a.group, a.mask, a.folderMode, false));
                }
                break;
            case 2:
                for (Ace a : aces)
                    own.removeIf(a::same);
                break;
            default:
                throw Call.refuse(Sci.sci_EINVAL, "no ACL change mode " + mode);
            }
        }
    }

    /** Turns ACL inheritance on, or off (keeping what was inherited as own entries when copy is set). */
    public void setInheritsAces(Areas.Node n, boolean inherit, boolean copy)
    {
        synchronized (lock())
        {
            State s = state(n);
            if (!inherit && copy)
                for (Ace a : inheritedAces(n))
                    s.aces.add(new Ace(a.principal, a.group, a.mask, a.folderMode, false));
            s.inheritAces = inherit;
        }
    }

    // Unix modes

    public long mode(Areas.Node n)
    {
        synchronized (lock())
        {
            Long m = state(n).mode;
            return m != null ? m : n.directory ? 0755 : 0644;
        }
    }

    /** Sets the mode of a file or directory, and with recursive of everything below a directory. */
    public void setMode(Areas.Node n, long mode, boolean recursive)
    {
        synchronized (lock())
        {
            state(n).mode = mode;
            if (recursive)
                for (Areas.Node c : n.children)
                    setMode(c, mode, true);
        }
    }
}
