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
import java.util.List;
import java.util.Map;

/**
 * One instance a JVM ({@link #get}). Vpaths are {@code [//server]/store/branch[/sub…][/WORKAREA/name |
 * /STAGING | /EDITION/name]}; the server part is ignored. {@link #add} makes what a vpath names and
 * the store and branches above it; each branch has its staging area. The file the system property
 * {@value #FILE_PROPERTY} names is added on first use: one {@code VPATH OWNER} a line, # starts a
 * comment (OWNER: an account of {@link Sessions}).
 */
public final class Areas
{
    public static final String FILE_PROPERTY = "standin.areas";

    public static final int STORE = 8224;
    public static final int BRANCH = 8784;
    public static final int WORKAREA = 8448;
    public static final int STAGING = 8789;
    public static final int EDITION = 8208;

    private static Areas instance;

    private final Map<String, Node> byPath = new HashMap<>();
    private final Map<String, Node> byId = new HashMap<>();
    private int nextId = 1;

    /** A store, branch or area. */
    public static final class Node
    {
        public final int cid;
        public final byte[] id;
        public final String name;
        /** The store of a root branch, the branch of a sub-branch or area; null for a store. */
        public final Node parent;
        /** The account that created and owns it. */
        public final String owner;
        /** Seconds since 1970. */
        public final int created;
        /** Sub-branches, workareas, the staging area and editions, in the order they were made. */
        public final List<Node> children = new ArrayList<>();

        Node(int cid, byte[] id, String name, Node parent, String owner)
        {
            this.cid = cid;
            this.id = id;
            this.name = name;
            this.parent = parent;
            this.owner = owner;
            this.created = (int) (System.currentTimeMillis() / 1000);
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
        Node n = byPath.get(path);
        if (n != null)
        {
            if (n.cid != cid)
                throw new IllegalArgumentException(path + " is not a " + cid);
            return n;
        }
        byte[] id = new byte[12];
        id[0] = 2;
        int v = nextId++;
        for (int i = 11; i >= 8; i--, v >>= 8)
            id[i] = (byte) v;
        n = new Node(cid, id, name, parent, owner);
        if (parent != null)
            parent.children.add(n);
        byPath.put(path, n);
        byId.put(HexFormat.of().formatHex(id), n);
        if (cid == BRANCH)
            child(n, STAGING, "STAGING", owner);
        return n;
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
        default:
            return parent.path() + "/" + name;
        }
    }

    /** What a vpath names, or null. */
    public synchronized Node find(String vpath)
    {
        return byPath.get(normalize(vpath));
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
