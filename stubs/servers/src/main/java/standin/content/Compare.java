// Stand-in for the content server's area comparison: how the files at the same paths of two areas relate.
package standin.content;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Callers hold the lock of {@link Areas#get()}. A file's history is the chain of revisions it
 * comes from (a changed workarea file first itself, then the revision it was changed from). Of two
 * files at one path, one is newer when the other's history is the tail of its own; the same when
 * both are one unchanged revision; otherwise they conflict. A path only one area has is newer
 * there; a hole (a deletion not yet submitted) is newer than the revision it deleted.
 */
public final class Compare
{
    /** Relation bits (changestoinclude, changesfound). */
    public static final long NEWER_LEFT = 0x1;
    public static final long NEWER_RIGHT = 0x2;
    public static final long CONFLICT = 0x4;
    public static final long SAME = 0x8;
    public static final long DIRECTORIES = 0x10;
    public static final long ONLY_LEFT = 0x20;
    public static final long ONLY_RIGHT = 0x40;

    /** sci_fse_s compareflags: deleted, newer. */
    public static final long DELETED_FLAG = 0x2;
    public static final long NEWER_FLAG = 0x10;

    private Compare()
    {
    }

    /** How a left file relates to a right one (either may be null: not there). */
    public static long relation(Areas.Node left, Areas.Node right)
    {
        boolean l = left != null && !(left.hole && left.base == null);
        boolean r = right != null && !(right.hole && right.base == null);
        if (l && !r)
            return left.hole ? SAME : ONLY_LEFT | NEWER_LEFT;
        if (r && !l)
            return right.hole ? SAME : ONLY_RIGHT | NEWER_RIGHT;
        if (!l)
            return SAME;
        List<Areas.Node> lh = history(left);
        List<Areas.Node> rh = history(right);
        if (lh.get(0) == rh.get(0))
            return SAME;
        if (lh.contains(rh.get(0)))
            return NEWER_LEFT;
        if (rh.contains(lh.get(0)))
            return NEWER_RIGHT;
        return CONFLICT;
    }

    /** The latest revision both histories hold, or null. */
    public static Areas.Node ancestor(Areas.Node left, Areas.Node right)
    {
        List<Areas.Node> rh = history(right);
        for (Areas.Node n : history(left))
            if (n.isRevision() && rh.contains(n))
                return n;
        return null;
    }

    private static List<Areas.Node> history(Areas.Node n)
    {
        List<Areas.Node> list = new ArrayList<>();
        Areas.Node h = n.changed || n.hole ? n : Areas.revisionOf(n);
        if (h == null)
            h = n;
        list.add(h);
        for (Areas.Node b = h.base; b != null && !list.contains(b); b = b.base)
            list.add(b);
        return list;
    }

    /**
     * The pairs (left, right; null where an area has nothing) under two directories whose relation
     * has one of the bits asked for, directories before what they hold; directories both areas have
     * are not pairs themselves, only gone into (with recurse).
     */
    public static List<Areas.Node[]> changed(Areas.Node dir1, Areas.Node dir2, long include, boolean recurse)
    {
        List<Areas.Node[]> pairs = new ArrayList<>();
        walk(dir1, dir2, include, recurse, pairs);
        return pairs;
    }

    private static void walk(Areas.Node dir1, Areas.Node dir2, long include, boolean recurse, List<Areas.Node[]> into)
    {
        Set<String> names = new LinkedHashSet<>();
        if (dir1 != null)
            for (Areas.Node c : dir1.children)
                names.add(c.name);
        if (dir2 != null)
            for (Areas.Node c : dir2.children)
                names.add(c.name);
        for (String name : names)
        {
            Areas.Node l = dir1 == null ? null : dir1.child(name);
            Areas.Node r = dir2 == null ? null : dir2.child(name);
            boolean ld = l != null && l.directory && !l.hole;
            boolean rd = r != null && r.directory && !r.hole;
            if (ld && rd)
            {
                if (recurse)
                    walk(l, r, include, true, into);
                continue;
            }
            if ((relation(l, r) & include) != 0)
                into.add(new Areas.Node[] { l, r });
            if (recurse && (ld || rd))
                walk(ld ? l : null, rd ? r : null, include, true, into);
        }
    }

    /** The compareflags of one side of a pair: deleted, newer (both sides of a conflict are newer). */
    public static long flags(Areas.Node side, long relation, boolean left)
    {
        long flags = side.hole ? DELETED_FLAG : 0;
        if ((relation & (left ? NEWER_LEFT : NEWER_RIGHT)) != 0 || (relation & CONFLICT) != 0)
            flags |= NEWER_FLAG;
        return flags;
    }
}
