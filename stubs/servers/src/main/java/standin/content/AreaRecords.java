// Stand-in for the content server's records of the area tree: the sci structs its calls answer with.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci__fse_s;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_listtagmodinfo_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_oafse_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_stagingarea_s;
import com.melvaza.sci.sci_tag_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_workarea_s;

import java.util.Collections;
import java.util.List;

/** Fills the sci records of {@link Areas} nodes (gid 0: no group). */
public final class AreaRecords
{
    private AreaRecords()
    {
    }

    /** Where a node is: its class, its id and the ids of the server, store, branches and area it lies in. */
    public static void locator(Areas.Node n, sci_locator_s loc)
    {
        loc.cid = n.cid;
        loc.objid.value = n.id.clone();
        loc.crdate = n.created;
        user(n.owner, loc.creator);
        user(n.owner, loc.owner);
        loc.server.value = Queries.get().serverId();
        loc.archive.value = n.store().id.clone();
        Areas.Node branch = n.branch();
        if (branch != null)
        {
            loc.branch.value = branch.id.clone();
            if (branch.parent.cid == Areas.BRANCH)
                loc.parentbranch.value = branch.parent.id.clone();
        }
        Areas.Node area = n.area();
        if (area != null)
        {
            loc.area.value = area.id.clone();
            loc.areacid = area.cid;
        }
        if (n.cid == Areas.FSE)
        {
            loc.fse.value = n.id.clone();
            if (!n.isRoot())
                loc.parentfse.value = n.parent.id.clone();
        }
    }

    public static void workarea(Areas.Node wa, sci_workarea_s rec)
    {
        rec.cid = wa.cid;
        rec.objid.value = wa.id.clone();
        rec.crdate = wa.created;
        rec.moddate = wa.created;
        user(wa.owner, rec.creator);
        user(wa.owner, rec.owner);
        group(wa, rec.group);
        rec.name = wa.name;
        rec.label = wa.label;
        rec.moddate = wa.modified;
        rec.isreadable = 1;
        rec.privateaccess = Permissions.get().isPrivate(wa) ? 1 : 0;
        rec.rootdir.value = wa.root.id.clone();
        rec.branch.value = wa.parent.id.clone();
        List<Areas.Node> editions = wa.parent.children(Areas.EDITION);
        if (wa.base != null)
            rec.baseedition.value = wa.base.id.clone();
        else if (!editions.isEmpty())
            rec.baseedition.value = editions.get(editions.size() - 1).id.clone();
    }

    public static void branch(Areas.Node b, sci_branch_s rec)
    {
        rec.cid = b.cid;
        rec.objid.value = b.id.clone();
        rec.crdate = b.created;
        rec.moddate = b.created;
        user(b.owner, rec.creator);
        user(b.owner, rec.owner);
        group(b, rec.group);
        rec.name = b.name;
        rec.label = b.label;
        rec.lockmodel = b.lockModel;
        rec.isreadable = 1;
        List<Areas.Node> editions = b.children(Areas.EDITION);
        if (!editions.isEmpty())
        {
            rec.rootedition.value = editions.get(0).id.clone();
            rec.firstedition.value = editions.get(0).id.clone();
            rec.lastedition.value = editions.get(editions.size() - 1).id.clone();
        }
        if (b.parent.cid == Areas.BRANCH)
            rec.parentbranch.value = b.parent.id.clone();
        rec.archive.value = b.store().id.clone();
        rec.branchcount = b.children(Areas.BRANCH).size();
        rec.editioncount = editions.size();
        rec.workareacount = b.children(Areas.WORKAREA).size();
    }

    public static void edition(Areas.Node e, sci_edition_s rec)
    {
        rec.cid = e.cid;
        rec.objid.value = e.id.clone();
        rec.crdate = e.created;
        rec.publishdate = e.created;
        user(e.owner, rec.creator);
        user(e.owner, rec.owner);
        group(e, rec.group);
        rec.name = e.name;
        rec.label = e.label;
        rec.isreadable = 1;
        rec.rootdir.value = e.root.id.clone();
        rec.branch.value = e.parent.id.clone();
        List<Areas.Node> editions = e.parent.children(Areas.EDITION);
        int i = editions.indexOf(e);
        rec.sequenceno = i + 1;
        if (i > 0)
            rec.prevedition.value = editions.get(i - 1).id.clone();
        if (i + 1 < editions.size())
            rec.nextedition.value = editions.get(i + 1).id.clone();
    }

    public static void staging(Areas.Node sa, sci_stagingarea_s rec)
    {
        rec.cid = sa.cid;
        rec.objid.value = sa.id.clone();
        rec.crdate = sa.created;
        rec.moddate = sa.modified;
        user(sa.owner, rec.creator);
        user(sa.owner, rec.owner);
        group(sa, rec.group);
        rec.name = sa.name;
        rec.label = sa.label;
        rec.isreadable = 1;
        rec.rootdir.value = sa.root.id.clone();
        rec.branch.value = sa.parent.id.clone();
    }

    /**
     * The next batch of a branch's children of one class after currid (from the first when absent
     * or nil), at most size and room; none left is the refusal sci_EITERENDED.
     */
    public static List<Areas.Node> batch(sci_objid_s branchId, int cid, sci_objid_s currid, long size, int room)
            throws HopiException
    {
        return batch(branchId, cid, false, currid, size, room);
    }

    /** As {@link #batch(sci_objid_s, int, sci_objid_s, long, int)}, the newest first when latestFirst. */
    public static List<Areas.Node> batch(sci_objid_s branchId, int cid, boolean latestFirst, sci_objid_s currid,
            long size, int room) throws HopiException
    {
        Areas areas = Areas.get();
        Areas.Node b = areas.find(branchId.value);
        if (b == null || b.cid != Areas.BRANCH)
            throw Call.refuse(Sci.sci_ENOBR, "no such branch");
        List<Areas.Node> children = b.children(cid);
        if (latestFirst)
            Collections.reverse(children);
        List<Areas.Node> next = areas.after(children, currid == null ? new byte[12] : currid.value);
        if (next.isEmpty())
            throw Call.refuse(Sci.sci_EITERENDED, "no more items");
        return next.subList(0, (int) Math.min(next.size(), Math.min(size, room)));
    }

    /** sci_fse_s flags: a directory, a hole (a file deleted in a workarea, not yet submitted). */
    public static final long DIRECTORY = 0x10000;
    public static final long HOLE = 0x2;
    /** sci_fse_s flags: kept private to its workarea (out of submits). */
    public static final long PRIVATE = 0x40000;

    /** The record of a file or directory. */
    public static void fse(Areas.Node n, sci_fse_s rec)
    {
        rec.cid = Areas.FSE;
        rec.objid.value = n.id.clone();
        rec.crdate = n.created;
        user(n.owner, rec.creator);
        user(n.owner, rec.owner);
        group(n, rec.group);
        user(n.lastUser, rec.lastuser);
        rec.name = n.name;
        rec.moddate = n.modified;
        rec.fsmoddate = n.modified;
        rec.attrmoddate = n.attrModified;
        rec.modified = n.changed ? 1 : 0;
        rec.mutated = n.changed ? 1 : 0;
        rec.isreadable = 1;
        rec.istagged = Areas.get().lockOf(n) == null ? 0 : 1;
        rec.currdirectory.value = (n.isRoot() ? n : n.parent).id.clone();
        Areas.Node area = n.area();
        rec.area.value = area.id.clone();
        rec.areacid = area.cid;
        rec.branch.value = area.branch().id.clone();
        rec.archive.value = n.store().id.clone();
        Areas.Node revision = n.isRevision() ? n : n.base;
        rec.revisionbranch.value = (revision == null ? area : revision.area()).branch().id.clone();
        rec.revisionnumber = revision == null ? 0 : revision.number;
        if (revision != null)
            rec.submitevent.value = eventId(revision.submitEvent);
        rec.nfsmode = Permissions.get().mode(n);
        rec.flags = (n.directory ? DIRECTORY : 0) | (n.hole ? HOLE : 0) | (n.privateToArea ? PRIVATE : 0);
        rec.size = n.content.length;
    }

    /** The short record of a file or directory (listings, batch lookups): its record, with its lock. */
    public static void fse(Areas.Node n, sci__fse_s rec)
    {
        sci_fse_s full = new sci_fse_s();
        fse(n, full);
        rec.objid.value = full.objid.value;
        rec.crdate = full.crdate;
        rec.creator = full.creator;
        rec.owner = full.owner;
        rec.group = full.group;
        rec.name = full.name;
        rec.moddate = full.moddate;
        rec.attrmoddate = full.attrmoddate;
        rec.fsmoddate = full.fsmoddate;
        rec.modified = full.modified;
        rec.mutated = full.mutated;
        rec.isreadable = full.isreadable;
        rec.istagged = full.istagged;
        rec.nfsmode = full.nfsmode;
        rec.flags = full.flags;
        rec.size = full.size;
        rec.lastuser = full.lastuser;
        rec.lastusername = n.lastUser == null ? "" : n.lastUser;
        Areas.Lock lock = Areas.get().lockOf(n);
        if (lock != null)
        {
            rec.tag_crdate = lock.created;
            user(lock.owner, rec.tag_creator);
            user(lock.owner, rec.tag_owner);
            rec.tag_comment = lock.comment;
            rec.tag_workarea.value = lock.workarea.id.clone();
        }
    }

    /** The open-API record of a file or directory: its record, lock, vpath (without a server) and what may be done. */
    public static void oafse(Areas.Node n, sci_oafse_s rec)
    {
        fse(n, rec.fse);
        Areas.Lock lock = Areas.get().lockOf(n);
        if (lock != null)
            tag(lock, rec.tag);
        rec.path = visiblePath(n);
        rec.filekind = n.hole ? 3 : n.directory ? 2 : 1;
        rec.isarearoot = n.isRoot() ? 1 : 0;
        boolean workarea = n.area().cid == Areas.WORKAREA;
        rec.canmodify = workarea ? 1 : 0;
        rec.canlock = workarea && !n.directory ? 1 : 0;
        rec.canedit = workarea ? 1 : 0;
    }

    /**
     * The vpath a file is read at: a revision the staging area no longer holds is read in the
     * latest edition that holds it, if any, else at its own vpath ({@code NAME;NUMBER}, which
     * {@link Areas#find(String)} resolves).
     */
    public static String visiblePath(Areas.Node n)
    {
        Areas areas = Areas.get();
        if (n.isRevision() && areas.find(n.path()) != n)
        {
            List<Areas.Node> editions = n.area().branch().children(Areas.EDITION);
            for (int i = editions.size() - 1; i >= 0; i--)
            {
                Areas.Node copy = areas.find(editions.get(i).path() + "/" + n.relativePath());
                if (copy != null && copy.base == n && !copy.changed)
                    return copy.path();
            }
            return n.path() + Areas.REVISION_MARK + n.number;
        }
        return n.path();
    }

    /**
     * The record of a file or directory as the lock and modified-file iterators answer it: its
     * record, what may be done, and its lock (owner, creator and workarea by name).
     */
    public static void tagModInfo(Areas.Node n, sci_listtagmodinfo_s rec)
    {
        sci__fse_s f = rec.tagmodfseinfo;
        fse(n, f);
        f.cid = Areas.FSE;
        boolean workarea = n.area().cid == Areas.WORKAREA;
        rec.canmodify = workarea ? 1 : 0;
        rec.canlock = workarea && !n.directory ? 1 : 0;
        rec.canedit = workarea ? 1 : 0;
        Areas.Lock lock = Areas.get().lockOf(n);
        if (lock == null)
            return;
        f.tag_name = n.name;
        rec.tag_ownername = lock.owner;
        rec.tag_creatorname = lock.owner;
        rec.tagWAname = lock.workarea.name;
    }

    /** sci_predicate_s boolop: any term admits (else all terms must). */
    public static final int ANY_TERM = 10;

    /** Whether a predicate admits an item whose terms (those the predicate sets) came out as given. */
    public static boolean admits(sci_predicate_s predicate, List<Boolean> terms)
    {
        return terms.isEmpty() || (predicate.boolop == ANY_TERM ? terms.contains(true) : !terms.contains(false));
    }

    public static void tag(Areas.Lock lock, sci_tag_s rec)
    {
        rec.objid.value = lock.id.clone();
        rec.crdate = lock.created;
        rec.moddate = lock.created;
        user(lock.owner, rec.creator);
        user(lock.owner, rec.owner);
        int slash = lock.path.lastIndexOf('/');
        rec.name = lock.path.substring(slash + 1);
        rec.comment = lock.comment;
        rec.branch.value = lock.branch.id.clone();
        rec.workarea.value = lock.workarea.id.clone();
        Areas.Node file = Areas.get().find(lock.workarea.path() + "/" + lock.path);
        if (file != null)
            rec.fse.value = file.id.clone();
        rec.path = lock.path;
    }

    /** The object id of a submit or update event number (or of a background job's). */
    public static byte[] eventId(long event)
    {
        byte[] id = new byte[12];
        id[0] = 3;
        for (int i = 11; i >= 4; i--, event >>= 8)
            id[i] = (byte) event;
        return id;
    }

    /** The event number of an object id. */
    public static long event(sci_objid_s id)
    {
        long event = 0;
        for (int i = 4; i < 12; i++)
            event = (event << 8) | (id.value[i] & 0xff);
        return id.value[0] == 3 ? event : 0;
    }

    /** The file or directory with an id (sci_ENOFSE when there is none). */
    public static Areas.Node file(sci_objid_s id) throws HopiException
    {
        return node(id, Areas.FSE, Sci.sci_ENOFSE);
    }

    /** The directory with an id (sci_ENOFSE when there is none, sci_ENOTDIR for a file). */
    public static Areas.Node directory(sci_objid_s id) throws HopiException
    {
        Areas.Node dir = file(id);
        if (!dir.directory)
            throw Call.refuse(Sci.sci_ENOTDIR, dir.path() + " is not a directory");
        return dir;
    }

    /** Refuses a change to a file or directory outside a workarea, or in a frozen store (sci_EROFS). */
    public static void changeable(Areas.Node n) throws HopiException
    {
        writable(n);
        if (n.area().cid != Areas.WORKAREA)
            throw Call.refuse(Sci.sci_EROFS, n.path() + " is not in a workarea");
    }

    /** Notes a change of a file's content by a user. */
    public static void changed(Areas.Node n, String user)
    {
        n.changed = true;
        n.modified = now();
        n.lastUser = user;
        n.area().modified = n.modified;
    }

    /** Notes a change of a file's extended attributes by a user. */
    public static void attributesChanged(Areas.Node n, String user)
    {
        n.changed = true;
        n.attrModified = now();
        n.lastUser = user;
        n.area().modified = n.attrModified;
    }

    /** What a vpath names; nothing is the refusal sci_ENOTFOUND. */
    public static Areas.Node node(String vpath) throws HopiException
    {
        Areas.Node n = Areas.get().find(vpath);
        if (n == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no such object: " + vpath);
        return n;
    }

    /** The workarea, staging area or edition with an id (sci_ENOTFOUND: none, sci_ENOOP: no area). */
    public static Areas.Node area(sci_objid_s id) throws HopiException
    {
        Areas.Node a = node(id, 0, Sci.sci_ENOTFOUND);
        if (!a.isArea())
            throw Call.refuse(Sci.sci_ENOOP, a.path() + " is not an area");
        return a;
    }

    /** The node with an id and of a class (any class for 0), or the refusal code. */
    public static Areas.Node node(sci_objid_s id, int cid, int code) throws HopiException
    {
        Areas.Node n = id == null ? null : Areas.get().find(id.value);
        if (n == null || (cid != 0 && n.cid != cid))
            throw Call.refuse(code, "no such object");
        return n;
    }

    /** Refuses (sci_EBADNAME) what cannot name an entry: nothing, ".", ".." or a name with '/'. */
    public static void checkName(String name) throws HopiException
    {
        if (name == null || name.isEmpty() || name.contains("/") || name.equals(".") || name.equals(".."))
            throw Call.refuse(Sci.sci_EBADNAME, "bad name " + name);
    }

    /**
     * Renames the branch, workarea or edition (cid) with an id (refusalCode when there is none);
     * refuses a bad name, one a sibling of its class has, a frozen store.
     */
    public static void rename(sci_objid_s id, int cid, int refusalCode, String newname) throws HopiException
    {
        Areas.Node n = node(id, cid, refusalCode);
        writable(n);
        checkName(newname);
        for (Areas.Node other : n.parent.children(cid))
            if (other.name.equals(newname))
                throw Call.refuse(Sci.sci_EEXIST, other.path() + " exists");
        n.name = newname;
    }

    /**
     * Makes the file or directory (flags {@link #DIRECTORY}) a new entry's info names in a workarea
     * directory, or there a copy of from (a tree); a hole of that name gives way, the new entry
     * keeping its revision. Refuses a name in use and a copy into itself.
     */
    public static Areas.Node newEntry(sci_newfseinfo_s info, Areas.Node from, String user) throws HopiException
    {
        Areas.Node dir = node(info.directory, Areas.FSE, Sci.sci_ENOWADIR);
        if (!dir.directory)
            throw Call.refuse(Sci.sci_ENOTDIR, dir.path() + " is not a directory");
        changeable(dir);
        checkName(info.name);
        for (Areas.Node up = dir; from != null && up.cid == Areas.FSE; up = up.parent)
            if (up == from)
                throw Call.refuse(Sci.sci_EINVAL, "cannot copy " + from.path() + " into itself");
        Areas.Node old = dir.child(info.name);
        if (old != null && !old.hole)
            throw Call.refuse(Sci.sci_EEXIST, old.path() + " exists");
        Areas areas = Areas.get();
        if (old != null)
            areas.remove(old);
        String owner = account(info.owner, user);
        Areas.Node n = from == null ? areas.createEntry(dir, info.name, (info.flags & DIRECTORY) != 0, owner)
                : areas.copyNew(from, dir, info.name, owner);
        if (old != null)
            n.base = old.base;
        changed(n, user);
        return n;
    }

    /** Refuses a change in a frozen store (sci_EROFS, which the client reads as a frozen store). */
    public static void writable(Areas.Node n) throws HopiException
    {
        if (n.store().frozenUntil > now())
            throw Call.refuse(Sci.sci_EROFS, "store " + n.store().name + " is frozen");
    }

    /**
     * The next item of an iteration: the iterator goes back and forth with each call and carries
     * the position (nobjs); none left is the refusal sci_EITERENDED.
     */
    public static <T> T next(sci_iter_s iter, List<T> items) throws HopiException
    {
        if (iter.nobjs >= items.size())
            throw Call.refuse(Sci.sci_EITERENDED, "no more items");
        return items.get(iter.nobjs++);
    }

    /** Seconds since 1970. */
    public static int now()
    {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static void archive(Areas.Node store, sci_archive_s rec)
    {
        rec.objid.value = store.id.clone();
        rec.name = store.name;
        rec.label = store.label;
    }

    /** The account of a user id, or dflt when it names none. */
    public static String account(sci_user_id_s id, String dflt)
    {
        Sessions.Account a = Sessions.get().account(id.sol.uid);
        return a == null ? dflt : a.name;
    }

    /** The account of a user id; an unknown id is the refusal sci_ENOUSER. */
    public static String account(sci_user_id_s id) throws HopiException
    {
        String account = account(id, null);
        if (account == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user id " + id.sol.uid);
        return account;
    }

    /** The group a call gave (0: none, as for a gid of 0 or below); a gid no group has is the refusal sci_ENOUSER. */
    public static int group(sci_group_id_s id) throws HopiException
    {
        if (id == null || id.sol.gid <= 0)
            return 0;
        if (Users.get().groupName(id.sol.gid) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown group id " + id.sol.gid);
        return id.sol.gid;
    }

    /** Puts the id of a node's group into a group id (0 for none, or for a group since deleted). */
    public static void group(Areas.Node n, sci_group_id_s id)
    {
        id.sol.gid = Users.get().groupName(n.group) == null ? 0 : n.group;
    }

    /** Puts the uid of an account (0 for none) into a user id. */
    public static void user(String account, sci_user_id_s id)
    {
        Sessions.Account a = Sessions.get().account(account);
        id.sol.uid = a == null ? 0 : a.uid;
    }
}
