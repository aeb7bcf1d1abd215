// Stand-in for the content server's submit and update events: who brought which files from where to where, kept in memory.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_submitentry_s;
import com.melvaza.sci.sci_submitevent_s;
import com.melvaza.sci.sci_updateentry_s;
import com.melvaza.sci.sci_updateevent_s;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance a JVM ({@link #get}); callers hold the lock of {@link Areas#get()}. A submit event
 * takes files of a workarea to its branch's staging area, an update event files of another area
 * into a workarea; each entry names the file it made (a revision in the staging area, a file of
 * the workarea) and how (addition, modification, deletion).
 */
public final class Events
{
    /** Entry types as the records answer them (the forced variant is one more). */
    public static final int ADDITION = 2;
    public static final int DELETION = 4;
    public static final int MODIFICATION = 6;

    private static final Events INSTANCE = new Events();

    private final Map<Long, Event> events = new LinkedHashMap<>();
    private long next = 1;

    public static Events get()
    {
        return INSTANCE;
    }

    /** A submit (to the staging area target) or an update (from the area source). */
    public static final class Event
    {
        public final long id;
        public final boolean submit;
        public final Areas.Node workarea;
        /** A submit: the staging area; an update: null (each entry names its source). */
        public final Areas.Node target;
        public final String user;
        public final int date;
        public final String comment;
        public final String info;
        public final List<Entry> entries = new ArrayList<>();
        /** Still taking entries (between Begin… and End…). */
        public boolean open = true;

        Event(long id, boolean submit, Areas.Node workarea, Areas.Node target, String user, String comment, String info)
        {
            this.id = id;
            this.submit = submit;
            this.workarea = workarea;
            this.target = target;
            this.user = user;
            this.date = AreaRecords.now();
            this.comment = comment == null ? "" : comment;
            this.info = info == null ? "" : info;
        }
    }

    /** One file of an event. */
    public static final class Entry
    {
        /** The revision a submit made, the workarea file an update wrote; null for a deletion. */
        public final Areas.Node fse;
        /** The directory in the area ("/" or "/dir/"), the name, the entry type. */
        public final String path;
        public final String name;
        public final int type;
        public final String comment;
        /** An update: the area the file came from. */
        public final Areas.Node source;

        public Entry(Areas.Node fse, String relativePath, int type, String comment, Areas.Node source)
        {
            this.fse = fse;
            int slash = relativePath.lastIndexOf('/');
            this.path = slash < 0 ? "/" : "/" + relativePath.substring(0, slash) + "/";
            this.name = relativePath.substring(slash + 1);
            this.type = type;
            this.comment = comment == null ? "" : comment;
            this.source = source;
        }
    }

    /** Opens a submit of a workarea to its branch's staging area, or an update of a workarea. */
    public Event begin(boolean submit, Areas.Node workarea, String user, String comment, String info)
    {
        Areas.Node target = submit ? workarea.branch().children(Areas.STAGING).get(0) : null;
        Event e = new Event(next++, submit, workarea, target, user, comment, info);
        events.put(e.id, e);
        return e;
    }

    /** The event with an object id, of the kind asked for; none is the refusal sci_ENOTFOUND. */
    public Event find(sci_objid_s id, boolean submit) throws HopiException
    {
        Event e = events.get(AreaRecords.event(id));
        if (e == null || e.submit != submit)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no such " + (submit ? "submit" : "update"));
        return e;
    }

    /** The event with a number, or null. */
    public Event event(long id)
    {
        return events.get(id);
    }

    /** Drops an event (one that brought nothing). */
    public void drop(Event e)
    {
        events.remove(e.id);
    }

    /**
     * The closed events of a kind that concern an area, oldest first: for a workarea the submits
     * from it or the updates of it, for a staging area the submits to it, for an edition the
     * submits to its branch's staging area up to its publication (after the edition before it).
     */
    public List<Event> of(Areas.Node area, boolean submit)
    {
        List<Event> list = new ArrayList<>();
        long from = 0;
        long to = Long.MAX_VALUE;
        Areas.Node staging = area;
        if (area.cid == Areas.EDITION)
        {
            List<Areas.Node> editions = area.parent.children(Areas.EDITION);
            int i = editions.indexOf(area);
            to = area.changes;
            from = i > 0 ? editions.get(i - 1).changes : 0;
            staging = area.parent.children(Areas.STAGING).get(0);
        }
        long submits = 0;
        for (Event e : events.values())
        {
            if (e.open || e.submit != submit)
                continue;
            if (area.cid == Areas.WORKAREA && e.workarea == area)
                list.add(e);
            else if (submit && e.target == staging && area.cid != Areas.WORKAREA)
            {
                submits++;
                if (submits > from && submits <= to)
                    list.add(e);
            }
        }
        return list;
    }

    public static void record(Event e, sci_submitevent_s rec)
    {
        rec.cid = Areas.STAGING;
        rec.objid.value = AreaRecords.eventId(e.id);
        rec.workarea.value = e.workarea.id.clone();
        AreaRecords.user(e.user, rec.submitter);
        rec.sdate = e.date;
        rec.entries = e.entries.size();
        rec.submit_cmt = e.comment;
        rec.submit_info = e.info;
        rec.dstarea.value = e.target.id.clone();
    }

    public static void record(Event e, sci_updateevent_s rec)
    {
        rec.cid = Areas.WORKAREA;
        rec.objid.value = AreaRecords.eventId(e.id);
        rec.workarea.value = e.workarea.id.clone();
        AreaRecords.user(e.user, rec.updater);
        rec.udate = e.date;
        rec.entries = e.entries.size();
    }

    public static void record(Event e, Entry entry, sci_submitentry_s rec)
    {
        rec.cid = Areas.FSE;
        rec.submitevent.value = AreaRecords.eventId(e.id);
        rec.workarea.value = e.workarea.id.clone();
        AreaRecords.user(e.user, rec.submitter);
        rec.sdate = e.date;
        rec.updatetype = entry.type;
        if (entry.fse != null)
        {
            rec.fse.value = entry.fse.id.clone();
            rec.flags = entry.fse.directory ? AreaRecords.DIRECTORY : 0;
        }
        rec.name = entry.name;
        rec.path = entry.path;
        rec.comment = entry.comment;
        rec.dstarea.value = e.target.id.clone();
    }

    public static void record(Event e, Entry entry, sci_updateentry_s rec)
    {
        rec.cid = Areas.FSE;
        rec.updateevent.value = AreaRecords.eventId(e.id);
        rec.workarea.value = e.workarea.id.clone();
        AreaRecords.user(e.user, rec.updater);
        rec.srcarea.value = entry.source.id.clone();
        rec.udate = e.date;
        rec.updatetype = entry.type;
        if (entry.fse != null)
        {
            rec.fse.value = entry.fse.id.clone();
            rec.flags = entry.fse.directory ? AreaRecords.DIRECTORY : 0;
        }
        rec.name = entry.name;
        rec.path = entry.path;
    }
}
