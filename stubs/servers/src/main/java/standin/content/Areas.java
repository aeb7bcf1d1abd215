// Stand-in for the content server's area tree: stores, branches, workareas, staging areas and editions, kept in memory.
package standin.content;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance a JVM ({@link #get}). Vpaths are {@code [//server]/store/branch[/sub…][/WORKAREA/name |
 * /STAGING | /EDITION/name][/.][/dir…/file]}; the server part is ignored. Each area has a root directory
 * ({@link Node#root}, vpath {@code area/.}); the files and directories in it are nodes of class
 * {@link #FSE}. Callers that change nodes hold the lock of {@link #get()} (every method here takes it).
 * {@link #add} makes what a vpath names and the store and branches above it; each branch has its
 * staging area and an edition {@value #INITIAL_EDITION}. The file the system property
 * {@value #FILE_PROPERTY} names is added on first use: one {@code VPATH OWNER} a line, # starts a
 * comment (OWNER: an account of {@link Sessions}).
 */
public final class Areas
{
    public static final String FILE_PROPERTY = "standin.areas";
    /** The edition each branch starts with (what workareas and sub-branches are based on at first). */
    public static final String INITIAL_EDITION = "INITIAL";
    /** Joins the name and number of a revision that its area no longer holds in its vpath. */
    public static final String REVISION_MARK = ";";

    public static final int STORE = 8224;
    public static final int BRANCH = 8784;
    public static final int WORKAREA = 8448;
    public static final int STAGING = 8789;
    public static final int EDITION = 8208;
    /** A file or directory. */
    public static final int FSE = 4104;

    private static Areas instance;

    private final List<Node> stores = new ArrayList<>();
    private final Map<String, Node> byId = new HashMap<>();
    /** Locks by branch id and path in the area ({@link #lockKey}). */
    private final Map<String, Lock> locks = new LinkedHashMap<>();
    private int nextId = 1;

    /** A store, branch, area, directory or file. */
    public static final class Node
    {
        public final int cid;
        public final byte[] id;
        public String name;
        /**
         * The store of a root branch, the branch of a sub-branch or area, the area of a root
         * directory, the directory of a file; null for a store.
         */
        public Node parent;
        /** The account that created and owns it. */
        public String owner;
        /** The id of its group ({@link Users}); 0: none. */
        public int group;
        /** Seconds since 1970. */
        public int created;
        /**
         * Sub-branches, workareas, the staging area and editions, in the order they were made; the
         * entries of a directory.
         */
        public final List<Node> children = new ArrayList<>();
        /** The description (label). */
        public String label = "";
        /** The root directory of an area; null for others. */
        public Node root;
        /** A store: frozen until then (seconds since 1970; 0: not frozen). */
        public int frozenUntil;
        /** A branch: its lock model (0..4). */
        public int lockModel;
        /** A staging area: the number of submits to it; an edition: that number when it was published. */
        public long changes;

        // files and directories
        public boolean directory;
        /** A file deleted in a workarea whose deletion is not yet submitted (a hole). */
        public boolean hole;
        public byte[] content = new byte[0];
        /** Extended attributes, name to value. */
        public final Map<String, byte[]> attributes = new LinkedHashMap<>();
        /** Content and attribute changes (seconds since 1970), the account that made the last. */
        public int modified;
        public int attrModified;
        public String lastUser;
        /** Changed in its workarea since it was submitted or brought in by an update. */
        public boolean changed;
        /** Kept private to its workarea, out of submits (CSFile.setPrivateToWorkarea). */
        public boolean privateToArea;
        /**
         * A file of a workarea or edition: the revision it is, or was changed from (null for a new
         * file). A revision (a file of a staging area): the revision it was made from.
         */
        public Node base;
        /** A revision: its number on its branch and the submit that made it. */
        public long number;
        public long submitEvent;

        Node(int cid, byte[] id, String name, Node parent, String owner)
        {
            this.cid = cid;
            this.id = id;
            this.name = name;
            this.parent = parent;
            this.owner = owner;
            this.created = AreaRecords.now();
            this.modified = created;
            this.attrModified = created;
            this.lastUser = owner;
        }

        /** The vpath without a server part. */
        public String path()
        {
            return Areas.path(parent, cid, name);
        }

        /** The store the node lies in. */
        public Node store()
        {
            return parent == null ? this : parent.store();
        }

        /** The branch of an area, the branch itself, or null for a store. */
        public Node branch()
        {
            return cid == BRANCH ? this : parent == null ? null : parent.branch();
        }

        /** Whether it is a workarea, staging area or edition. */
        public boolean isArea()
        {
            return cid == WORKAREA || cid == STAGING || cid == EDITION;
        }

        /** The area a file or directory lies in, the area itself, or null above areas. */
        public Node area()
        {
            return isArea() ? this : cid == FSE ? parent.area() : null;
        }

        /** Whether it is the root directory of its area. */
        public boolean isRoot()
        {
            return cid == FSE && parent.isArea();
        }

        /** The path of a file or directory inside its area ("" for the root directory). */
        public String relativePath()
        {
            if (cid != FSE || isRoot())
                return "";
            String up = parent.relativePath();
            return up.isEmpty() ? name : up + "/" + name;
        }

        /** The entry of a directory with a name, or null. */
        public Node child(String childName)
        {
            for (Node c : children)
                if (c.name.equals(childName))
                    return c;
            return null;
        }

        /** A revision of a staging area (a file made by a submit). */
        public boolean isRevision()
        {
            return cid == FSE && !directory && submitEvent != 0;
        }

        /** The children of one class. */
        public List<Node> children(int childCid)
        {
            List<Node> list = new ArrayList<>();
            for (Node c : children)
                if (c.cid == childCid)
                    list.add(c);
            return list;
        }
    }

    /** A lock (a tag) on a path of a branch, taken in a workarea: the path is locked in all the branch's areas. */
    public static final class Lock
    {
        public final byte[] id;
        public final Node branch;
        public final Node workarea;
        /** The path in the area. */
        public final String path;
        public final String owner;
        public final String comment;
        public final int created;

        Lock(byte[] id, Node workarea, String path, String owner, String comment)
        {
            this.id = id;
            this.branch = workarea.branch();
            this.workarea = workarea;
            this.path = path;
            this.owner = owner;
            this.comment = comment;
            this.created = AreaRecords.now();
        }
    }

    public static synchronized Areas get()
    {
        if (instance == null)
        {
            instance = new Areas();
            String file = System.getProperty(FILE_PROPERTY);
            if (file != null)
            {
                try
                {
                    instance.load(Paths.get(file));
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
        }
        return instance;
    }

    public synchronized void load(Path file) throws IOException
    {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
        {
            String[] parts = line.trim().split("\\s+");
            if (parts[0].isEmpty() || parts[0].startsWith("#"))
                continue;
            if (parts.length != 2)
                throw new IOException(file + ": want VPATH OWNER: " + line);
            add(parts[0], parts[1]);
        }
    }

    /** Makes the store, branches and area the vpath names (those that exist stay) and answers the last. */
    public synchronized Node add(String vpath, String owner)
    {
        String[] seg = normalize(vpath).split("/");
        if (seg.length < 2)
            throw new IllegalArgumentException("no store in " + vpath);
        Node node = child(null, STORE, seg[1], owner);
        for (int i = 2; i < seg.length; i++)
        {
            if (node.cid == BRANCH && (seg[i].equals("WORKAREA") || seg[i].equals("EDITION")) && i + 1 < seg.length)
                return child(node, seg[i].equals("WORKAREA") ? WORKAREA : EDITION, seg[++i], owner);
            if (node.cid == BRANCH && seg[i].equals("STAGING"))
                return node.children(STAGING).get(0);
            node = child(node, BRANCH, seg[i], owner);
        }
        return node;
    }

    private Node child(Node parent, int cid, String name, String owner)
    {
        String path = path(parent, cid, name);
        Node n = find(path);
        if (n != null)
        {
            if (n.cid != cid)
                throw new IllegalArgumentException(path + " is not a " + cid);
            return n;
        }
        n = register(new Node(cid, newId(), name, parent, owner));
        if (parent != null)
            parent.children.add(n);
        else
            stores.add(n);
        if (n.isArea())
        {
            n.root = register(new Node(FSE, newId(), ".", n, owner));
            n.root.directory = true;
        }
        if (cid == BRANCH)
        {
            child(n, STAGING, "STAGING", owner);
            child(n, EDITION, INITIAL_EDITION, owner);
        }
        return n;
    }

    /**
     * Copies a file or directory tree into a directory (under name), unchanged: a copied file keeps
     * the revision it is, or was made from, as its base.
     */
    private Node copyInto(Node from, Node dir, String name, String owner)
    {
        Node n = copyOf(from, name, owner);
        place(n, dir, name);
        if (!from.directory)
            n.base = from.isRevision() ? from : from.base;
        for (Node c : new ArrayList<>(from.children))
            if (!c.hole)
                copyInto(c, n, c.name, owner);
        return n;
    }

    /** Copies a file or directory tree into a directory as new, changed entries (a copy made in a workarea). */
    public synchronized Node copyNew(Node from, Node dir, String name, String owner)
    {
        Node n = copyOf(from, name, owner);
        place(n, dir, name);
        n.changed = !from.directory;
        for (Node c : new ArrayList<>(from.children))
            if (!c.hole)
                copyNew(c, n, c.name, owner);
        return n;
    }

    /**
     * Deletes a workarea file or directory: what was submitted before (it or something in it has a
     * base) stays as a hole whose deletion a submit carries to the staging area; the rest goes.
     */
    public synchronized void delete(Node n, String user)
    {
        if (!submitted(n))
        {
            remove(n);
            return;
        }
        n.hole = true;
        n.changed = true;
        n.content = new byte[0];
        n.attributes.clear();
        n.children.clear();
        n.modified = AreaRecords.now();
        n.lastUser = user;
    }

    private static boolean submitted(Node n)
    {
        if (n.base != null)
            return true;
        for (Node c : n.children)
            if (submitted(c))
                return true;
        return false;
    }

    /** Replaces the entries of an area's root directory with copies of another's. */
    public synchronized void fill(Node area, Node from, String owner)
    {
        area.root.children.clear();
        for (Node c : new ArrayList<>(from.root.children))
            if (!c.hole)
                copyInto(c, area.root, c.name, owner);
    }

    /** Makes a store, branch or area under parent (null for a store); refuses a name in use. */
    public synchronized Node create(Node parent, int cid, String name, String owner)
    {
        if (find(path(parent, cid, name)) != null)
            throw new IllegalArgumentException(path(parent, cid, name) + " exists");
        return child(parent, cid, name, owner);
    }

    /** Makes a file or directory in a directory (no check for a name in use). */
    public synchronized Node createEntry(Node dir, String name, boolean directory, String owner)
    {
        Node n = register(new Node(FSE, newId(), name, dir, owner));
        n.directory = directory;
        dir.children.add(n);
        return n;
    }

    private Node register(Node n)
    {
        byId.put(HexFormat.of().formatHex(n.id), n);
        return n;
    }

    /** A node not in the tree yet: a copy of a file's content, attributes and group, or of a directory. */
    public synchronized Node copyOf(Node from, String name, String owner)
    {
        Node n = register(new Node(FSE, newId(), name, null, owner));
        n.directory = from.directory;
        n.group = from.group;
        n.content = from.content.clone();
        n.attributes.putAll(from.attributes);
        return n;
    }

    /** Puts a node (a file or directory, or a branch/area on rename) under a new parent and name. */
    public synchronized void place(Node n, Node parent, String name)
    {
        if (n.parent != null)
            n.parent.children.remove(n);
        n.parent = parent;
        n.name = name;
        if (parent != null)
            parent.children.add(n);
    }

    /** Takes a node out of the tree (its id still answers find(id), as a revision's does). */
    public synchronized void remove(Node n)
    {
        if (n.parent != null)
            n.parent.children.remove(n);
        else
            stores.remove(n);
    }

    /** Puts back a store taken out with {@link #remove} (a deactivated one) by its name; null when there is none. */
    public synchronized Node restore(String storeName)
    {
        for (Node n : byId.values())
            if (n.cid == STORE && n.name.equals(storeName) && !stores.contains(n))
            {
                stores.add(n);
                return n;
            }
        return null;
    }

    /** Locks a path of a workarea's branch; null when it is locked already. */
    public synchronized Lock lock(Node workarea, String path, String owner, String comment)
    {
        String key = lockKey(workarea.branch(), path);
        if (locks.containsKey(key))
            return null;
        Lock lock = new Lock(newId(), workarea, path, owner, comment);
        locks.put(key, lock);
        return lock;
    }

    /** The lock on a file's path in its branch, or null. */
    public synchronized Lock lockOf(Node file)
    {
        Node area = file.area();
        return area == null || file.cid != FSE ? null : locks.get(lockKey(area.branch(), file.relativePath()));
    }

    /** The lock with an id, or null. */
    public synchronized Lock lock(byte[] id)
    {
        for (Lock l : locks.values())
            if (Arrays.equals(l.id, id))
                return l;
        return null;
    }

    /** The locks of a branch, oldest first. */
    public synchronized List<Lock> locks(Node branch)
    {
        List<Lock> list = new ArrayList<>();
        for (Lock l : locks.values())
            if (l.branch == branch)
                list.add(l);
        return list;
    }

    public synchronized void unlock(Lock lock)
    {
        locks.remove(lockKey(lock.branch, lock.path));
    }

    private static String lockKey(Node branch, String path)
    {
        return HexFormat.of().formatHex(branch.id) + ":" + path;
    }

    /** The revisions made from a revision (its successors), oldest first. */
    public synchronized List<Node> successors(Node revision)
    {
        List<Node> list = new ArrayList<>();
        for (Node n : byId.values())
            if (n.isRevision() && n.base == revision)
                list.add(n);
        list.sort((a, b) -> Long.compare(a.submitEvent, b.submitEvent));
        return list;
    }

    /**
     * The revision a file is (a staging revision, or an unchanged file of another area: the
     * revision it was made from); null for a changed or new workarea file.
     */
    public static Node revisionOf(Node n)
    {
        return n.isRevision() ? n : n.changed ? null : n.base;
    }

    /** The stores in the order they were made. */
    public synchronized List<Node> stores()
    {
        return new ArrayList<>(stores);
    }

    private byte[] newId()
    {
        byte[] id = new byte[12];
        id[0] = 2;
        int v = nextId++;
        for (int i = 11; i >= 8; i--, v >>= 8)
            id[i] = (byte) v;
        return id;
    }

    private static String path(Node parent, int cid, String name)
    {
        switch (cid)
        {
        case STORE:
            return "/" + name;
        case WORKAREA:
            return parent.path() + "/WORKAREA/" + name;
        case EDITION:
            return parent.path() + "/EDITION/" + name;
        case STAGING:
            return parent.path() + "/STAGING";
        case FSE:
            return parent.isArea() ? parent.path() + "/" + name : parent.isRoot() ? parent.parent.path() + "/" + name
                    : parent.path() + "/" + name;
        default:
            return parent.path() + "/" + name;
        }
    }

    /**
     * What a vpath names, or null: a store, branch, area, an area's root directory ({@code area/.})
     * or a file or directory in an area.
     */
    public synchronized Node find(String vpath)
    {
        String[] seg = normalize(vpath).split("/");
        if (seg.length < 2)
            return null;
        Node node = null;
        for (Node s : stores)
            if (s.name.equals(seg[1]))
                node = s;
        for (int i = 2; node != null && i < seg.length; i++)
        {
            String name = seg[i];
            if (node.cid == BRANCH && (name.equals("WORKAREA") || name.equals("EDITION")) && i + 1 < seg.length)
                node = named(node.children(name.equals("WORKAREA") ? WORKAREA : EDITION), seg[++i]);
            else if (node.cid == BRANCH && name.equals("STAGING"))
                node = named(node.children(STAGING), "STAGING");
            else if (node.cid == BRANCH || node.cid == STORE)
                node = named(node.children(BRANCH), name);
            else if (node.isArea())
                node = name.equals(".") ? node.root : entry(node.root, name);
            else if (node.cid == FSE && node.directory)
                node = name.equals(".") ? node : entry(node, name);
            else
                node = null;
        }
        return node;
    }

    /**
     * The entry of a directory with a name, else the revision it held under {@code NAME;NUMBER} (a
     * revision's own vpath, see {@link AreaRecords#visiblePath}), or null.
     */
    private Node entry(Node dir, String name)
    {
        Node child = dir.child(name);
        if (child != null)
            return child;
        for (Node n : byId.values())
            if (n.isRevision() && n.parent == dir && name.equals(n.name + REVISION_MARK + n.number))
                return n;
        return null;
    }

    /**
     * Whether a vpath is well formed: absolute, with a store, and a name after each WORKAREA and
     * EDITION that follows the store.
     */
    public static boolean wellFormed(String vpath)
    {
        String[] seg = normalize(vpath).split("/");
        if (seg.length < 2 || !seg[0].isEmpty())
            return false;
        for (int i = 2; i < seg.length; i++)
        {
            if (seg[i].equals("WORKAREA") || seg[i].equals("EDITION"))
                return i + 1 < seg.length;
            if (seg[i].equals("STAGING"))
                return true;
        }
        return true;
    }

    private static Node named(List<Node> list, String name)
    {
        for (Node n : list)
            if (n.name.equals(name))
                return n;
        return null;
    }

    /** The node with an object id, or null. */
    public synchronized Node find(byte[] id)
    {
        return byId.get(HexFormat.of().formatHex(id));
    }

    /** The part of a list after the node with id start (all of it for the nil id or an id not in it). */
    public synchronized List<Node> after(List<Node> list, byte[] start)
    {
        for (int i = 0; i < list.size(); i++)
            if (Arrays.equals(list.get(i).id, start))
                return list.subList(i + 1, list.size());
        return list;
    }

    /** A vpath without its //server part and trailing '/', with '/' separators. */
    public static String normalize(String vpath)
    {
        String p = vpath.trim().replace('\\', '/');
        if (p.startsWith("//"))
        {
            int slash = p.indexOf('/', 2);
            p = slash < 0 ? "/" : p.substring(slash);
        }
        p = p.replaceAll("/+", "/");
        while (p.length() > 1 && p.endsWith("/"))
            p = p.substring(0, p.length() - 1);
        return p;
    }
}
