// Stand-in for the content server's submit and update: files of a workarea become revisions of the staging area; files of another area come into a workarea.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;

import java.util.ArrayList;
import java.util.List;

/**
 * The work of SubmitFSE and UpdateWorkarea; callers hold the lock of {@link Areas#get()}.
 *
 * <p>A submit copies each changed file of a workarea (a hole: its deletion) to the same path of
 * the staging area as a new revision: its number one above the revision it replaces, its base the
 * revision the workarea file was made from. The workarea file is then that revision, unchanged.
 * When the staging area holds another revision than the one the workarea file was made from (a
 * submit from elsewhere came between), the submit is a conflict unless it overrides conflicts.
 *
 * <p>An update brings the files of a source area into a workarea: a file the workarea has not
 * changed, or changed and is overwritten, becomes a copy of the source file (made from the same
 * revision); a file changed in the workarea whose base is not the source's revision is a conflict
 * unless overwritten; a file the workarea holds unchanged and the source no longer has goes.
 */
public final class SubmitUpdate
{
    /** UpdateWorkarea's changesfound bits. */
    public static final long NEWER_HERE = 0x1;
    public static final long NEWER_THERE = 0x2;
    public static final long CONFLICT = 0x4;
    public static final long SAME = 0x8;
    public static final long ONLY_THERE = 0x40;

    /** Workarea update overwrite options (CSWorkarea.OVERWRITE_*). */
    public static final int OVERWRITE_NONE = 0;
    public static final int OVERWRITE_ALL = 3;

    private SubmitUpdate()
    {
    }

    /**
     * Submits a workarea file or the changed files under a directory; answers the number of files
     * submitted. An unchanged file is refused (sci_ESAMEFSE); a conflict (sci_ECONFLICTS) or a file
     * another workarea holds locked (sci_ECHECKEDOUT) refuses the whole call.
     */
    public static int submit(Events.Event event, Areas.Node n, boolean override, boolean skipLocked, boolean unlock,
            String comment) throws HopiException
    {
        List<Areas.Node> files = new ArrayList<>();
        changed(n, files);
        if (files.isEmpty() && !n.directory)
            throw Call.refuse(Sci.sci_ESAMEFSE, n.path() + " has no changes");
        Areas areas = Areas.get();
        Areas.Node staging = event.target;
        for (Areas.Node f : new ArrayList<>(files))
        {
            Areas.Node current = areas.find(staging.path() + "/" + f.relativePath());
            if (current != null && current != f.base && !override)
                throw Call.refuse(Sci.sci_ECONFLICTS, f.relativePath() + " was submitted from elsewhere since");
            Areas.Lock lock = areas.lockOf(f);
            if (lock != null && lock.workarea != f.area())
            {
                if (!skipLocked)
                    throw Call.refuse(Sci.sci_ECHECKEDOUT, f.relativePath() + " is locked in " + lock.workarea.name);
                files.remove(f);
            }
        }
        for (Areas.Node f : files)
        {
            String path = f.relativePath();
            Areas.Node current = areas.find(staging.path() + "/" + path);
            if (f.hole)
            {
                if (current != null)
                    areas.remove(current);
                areas.remove(f);
                event.entries.add(new Events.Entry(null, path, Events.DELETION + (override ? 1 : 0), comment, null));
            }
            else
            {
                Areas.Node revision = areas.copyOf(f, f.name, f.owner);
                areas.place(revision, directory(staging, f.parent), f.name);
                if (current != null)
                    current.parent.children.remove(current);
                revision.base = f.base != null ? f.base : current;
                revision.number = 1 + Math.max(current == null ? 0 : current.number, f.base == null ? 0 : f.base.number);
                revision.submitEvent = event.id;
                revision.created = f.created;
                revision.modified = f.modified;
                revision.attrModified = f.attrModified;
                revision.lastUser = f.lastUser;
                f.base = revision;
                f.changed = false;
                event.entries.add(new Events.Entry(revision, path,
                        (current == null ? Events.ADDITION : Events.MODIFICATION) + (override ? 1 : 0), comment, null));
            }
            for (Areas.Node up = f.parent; up != null && up.cid == Areas.FSE; up = up.parent)
                up.changed = false;
            if (unlock && areas.lockOf(f) != null)
                areas.unlock(areas.lockOf(f));
        }
        staging.modified = AreaRecords.now();
        return files.size();
    }

    /** The changed files (and holes) at or under a node, not private to their workarea. */
    private static void changed(Areas.Node n, List<Areas.Node> into)
    {
        if (n.directory && !n.hole)
        {
            for (Areas.Node c : n.children)
                changed(c, into);
        }
        else if ((n.changed || n.hole) && !n.privateToArea)
            into.add(n);
    }

    /** The directory of an area at the path of another area's directory, made as needed. */
    private static Areas.Node directory(Areas.Node area, Areas.Node like)
    {
        if (like.isRoot())
            return area.root;
        Areas.Node up = directory(area, like.parent);
        Areas.Node dir = up.child(like.name);
        if (dir != null && dir.hole)
        {
            Areas.get().remove(dir);
            dir = null;
        }
        if (dir == null)
            dir = Areas.get().createEntry(up, like.name, true, like.owner);
        return dir;
    }

    /**
     * Updates the workarea entry at a path (dst, null when the workarea has none) from the
     * source's (src, null when the source has none), recording what changed in the event; answers
     * the changesfound bits.
     */
    public static long update(Events.Event event, Areas.Node src, Areas.Node dst, Areas.Node dstDir, String name,
            Areas.Node source, int overwrite, boolean updateDelete) throws HopiException
    {
        Areas areas = Areas.get();
        if (src != null && src.hole)
            src = null;
        if (src == null && dst == null)
            throw Call.refuse(Sci.sci_ENOFSE, "no " + name + " in either area");
        if (src != null && src.directory)
        {
            if (dst == null || dst.hole)
            {
                if (dst != null)
                    areas.remove(dst);
                dst = areas.createEntry(dstDir, name, true, src.owner);
            }
            else if (!dst.directory)
                throw Call.refuse(Sci.sci_ECONFLICTS, dst.path() + " is a file, " + src.path() + " a directory");
            long found = 0;
            List<String> names = new ArrayList<>();
            for (Areas.Node c : src.children)
                names.add(c.name);
            if (updateDelete)
                for (Areas.Node c : dst.children)
                    if (!names.contains(c.name))
                        names.add(c.name);
            for (String child : names)
                found |= update(event, src.child(child), dst.child(child), dst, child, source, overwrite, updateDelete);
            return found == 0 ? SAME : found;
        }
        if (src == null)
        {
            if (dst.directory || dst.changed || dst.base == null || !updateDelete)
                return NEWER_HERE;
            String path = dst.relativePath();
            areas.remove(dst);
            event.entries.add(new Events.Entry(null, path, Events.DELETION, "", source));
            return NEWER_THERE;
        }
        Areas.Node revision = src.isRevision() ? src : src.base;
        if (dst != null && !dst.hole && !dst.changed && dst.base == revision && !src.changed)
            return SAME;
        if (dst != null && dst.directory && !dst.hole)
            throw Call.refuse(Sci.sci_ECONFLICTS, dst.path() + " is a directory, " + src.path() + " a file");
        boolean conflict = dst != null && (dst.changed || dst.hole) && (dst.base != revision || src.changed);
        if (conflict && overwrite == OVERWRITE_NONE)
            return CONFLICT;
        if (dst != null && dst.changed && !conflict && overwrite != OVERWRITE_ALL)
            return NEWER_HERE;
        boolean added = dst == null || dst.hole;
        if (dst != null)
            areas.remove(dst);
        Areas.Node copy = areas.copyOf(src, name, src.owner);
        areas.place(copy, dstDir, name);
        copy.base = revision;
        copy.changed = src.changed;
        copy.created = src.created;
        copy.modified = src.modified;
        copy.attrModified = src.attrModified;
        copy.lastUser = src.lastUser;
        event.entries.add(new Events.Entry(copy, copy.relativePath(),
                (added ? Events.ADDITION : Events.MODIFICATION) + (conflict ? 1 : 0), "", source));
        return added ? ONLY_THERE : NEWER_THERE;
    }
}
