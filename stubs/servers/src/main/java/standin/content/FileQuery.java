// Stand-in for the content server's file queries: a client's XML query (selector, predicate, ordering) run over files and directories.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_query_error_s;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

import standin.Xml;

/**
 * A query as the client writes it: {@code <query><selector>} the attributes (columns) each with
 * an optional {@code <infoType>} (standard, extended: an extended attribute, permission: whether
 * the user may do the operation of that name), an optional {@code <predicate>} of
 * attributeComparison (EQ, NEQ, LT, LE, GT, GE), matches (a regular expression the value begins
 * with), and, or, not, and an optional {@code <ordering>} of attributes with {@code <sort>}
 * ascending or descending. {@code <case>insensitive</case>} compares without case. Booleans
 * compare as "t" and "f". The standard attributes are those of {@link #value}.
 */
public final class FileQuery
{
    /** Kinds as the kind attribute answers them. */
    public static final int SIMPLE_FILE = 1;
    public static final int DIRECTORY = 2;
    public static final int DELETED_FILE = 7;
    public static final int DELETED_DIRECTORY = 8;

    private final List<String> names = new ArrayList<>();
    private final List<Integer> infoTypes = new ArrayList<>();
    private final List<Element> order = new ArrayList<>();
    private Element predicate;
    private final String user;

    private FileQuery(String user)
    {
        this.user = user;
    }

    /**
     * Runs a query over nodes (in their order unless it orders them) and stores the rows for the
     * user (see {@link Queries}); answers the query's id. A query it cannot read is refused with
     * sci_EBADQUERY, the reason in error.
     */
    public static long run(String user, String text, List<Areas.Node> nodes, sci_query_error_s error)
            throws HopiException
    {
        FileQuery q = new FileQuery(user);
        List<Areas.Node> found = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        int[] types;
        int[] infos;
        try
        {
            q.parse(text);
            synchronized (Areas.get())
            {
                for (Areas.Node n : nodes)
                    if (q.predicate == null || admits(q.predicate, term -> q.value(n, term)))
                        found.add(n);
                found.sort(q.ordering());
                for (Areas.Node n : found)
                {
                    String[] row = new String[q.names.size()];
                    for (int i = 0; i < row.length; i++)
                        row[i] = q.value(n, q.names.get(i), q.infoTypes.get(i)).toString();
                    rows.add(row);
                }
            }
            types = new int[q.names.size()];
            infos = new int[types.length];
            for (int i = 0; i < types.length; i++)
            {
                infos[i] = q.infoTypes.get(i);
                types[i] = infos[i] == Queries.EXTENDED ? Queries.STRING
                        : infos[i] == Queries.PERMISSION ? Queries.BOOL : type(q.names.get(i));
            }
        }
        catch (IllegalArgumentException e)
        {
            error.str = e.getMessage();
            throw Call.refuse(Sci.sci_EBADQUERY, e.getMessage());
        }
        return Queries.get().add(user, q.names.toArray(new String[0]), types, infos, rows);
    }

    private void parse(String text)
    {
        Element query;
        try
        {
            query = Xml.parse(text);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("not a query: " + e.getMessage());
        }
        if (!query.getTagName().equals("query"))
            throw new IllegalArgumentException("not a query: <" + query.getTagName() + ">");
        for (Element part : Xml.children(query))
        {
            switch (part.getTagName())
            {
            case "selector":
                for (Element attr : Xml.children(part))
                {
                    String name = Xml.text(attr, "name");
                    int info = infoType(Xml.text(attr, "infoType"));
                    if (info == Queries.STANDARD)
                        type(name);
                    names.add(name);
                    infoTypes.add(info);
                }
                break;
            case "predicate":
                List<Element> terms = Xml.children(part);
                if (terms.size() != 1)
                    throw new IllegalArgumentException("a predicate holds one term");
                predicate = terms.get(0);
                break;
            case "ordering":
                order.addAll(Xml.children(part));
                break;
            default:
                throw new IllegalArgumentException("unknown part <" + part.getTagName() + ">");
            }
        }
        if (names.isEmpty())
            throw new IllegalArgumentException("no attributes selected");
    }

    /**
     * Whether a predicate term admits an item; value answers the item's value (String, Long or
     * Boolean) of the attribute a comparison or matches term names.
     */
    static boolean admits(Element term, Function<Element, Object> value)
    {
        switch (term.getTagName())
        {
        case "and":
            for (Element t : Xml.children(term))
                if (!admits(t, value))
                    return false;
            return true;
        case "or":
            for (Element t : Xml.children(term))
                if (admits(t, value))
                    return true;
            return false;
        case "not":
            return !admits(Xml.children(term).get(0), value);
        case "matches":
        {
            int flags = "insensitive".equals(Xml.text(term, "case")) ? Pattern.CASE_INSENSITIVE : 0;
            return Pattern.compile(Xml.text(term, "value"), flags).matcher(value.apply(term).toString()).lookingAt();
        }
        case "attributeComparison":
        {
            int c = compare(value.apply(term), Xml.text(term, "value"), "insensitive".equals(Xml.text(term, "case")));
            switch (Xml.text(term, "operator"))
            {
            case "EQ":
                return c == 0;
            case "NEQ":
                return c != 0;
            case "LT":
                return c < 0;
            case "LE":
                return c <= 0;
            case "GT":
                return c > 0;
            case "GE":
                return c >= 0;
            default:
                throw new IllegalArgumentException("unknown operator " + Xml.text(term, "operator"));
            }
        }
        default:
            throw new IllegalArgumentException("unknown term <" + term.getTagName() + ">");
        }
    }

    private Comparator<Areas.Node> ordering()
    {
        Comparator<Areas.Node> all = (a, b) -> 0;
        for (Element attr : order)
        {
            String name = Xml.text(attr, "name");
            int info = infoType(Xml.text(attr, "infoType"));
            boolean insensitive = "insensitive".equals(Xml.text(attr, "case"));
            Comparator<Areas.Node> one = (a, b) -> compare(value(a, name, info), value(b, name, info).toString(),
                    insensitive);
            all = all.thenComparing("descending".equals(Xml.text(attr, "sort")) ? one.reversed() : one);
        }
        return all;
    }

    /** A value against the text of another: numbers and dates as numbers, booleans as t/f, else text. */
    static int compare(Object value, String other, boolean insensitive)
    {
        if (value instanceof Long)
        {
            try
            {
                return Long.compare((Long) value, Long.parseLong(other.trim()));
            }
            catch (NumberFormatException e)
            {
                throw new IllegalArgumentException("not a number: " + other);
            }
        }
        if (value instanceof Boolean)
        {
            String t = other.trim().toLowerCase(Locale.ROOT);
            boolean b = t.equals("t") || t.equals("true") || t.equals("1");
            return Boolean.compare((Boolean) value, b);
        }
        String s = (String) value;
        return insensitive ? s.compareToIgnoreCase(other) : s.compareTo(other);
    }

    /**
     * The data type of a standard attribute; an unknown name is a bad query. Standard attributes:
     * name, vpath, areaPath, areaRelativePath, creationDate, contentModificationDate,
     * attributeModificationDate, lastModifier, creator, owner, group, kind, size, locked, modified,
     * privateToWorkarea, readable, canEdit, lockAreaName, lockOwner, lockCreator, lockCreationDate,
     * lockComment, isDeleted, isNonDeletedDir, isDeletedDir, isDeletedOrNonDeletedDir,
     * isNonDeletedSymlink, isDeletedSymlink, isDeletedOrNonDeletedSymlink, isEmptyDirNotInStaging; of
     * workareas also label, modificationDate, baseEditionName, isPrivate.
     */
    static int type(String name)
    {
        switch (name)
        {
        case "name":
        case "vpath":
        case "areaPath":
        case "areaRelativePath":
        case "lastModifier":
        case "creator":
        case "owner":
        case "group":
        case "lockAreaName":
        case "lockOwner":
        case "lockCreator":
        case "lockComment":
        case "label":
        case "baseEditionName":
            return Queries.STRING;
        case "creationDate":
        case "contentModificationDate":
        case "attributeModificationDate":
        case "lockCreationDate":
        case "modificationDate":
            return Queries.DATE;
        case "kind":
        case "size":
            return Queries.INT32;
        case "locked":
        case "modified":
        case "privateToWorkarea":
        case "readable":
        case "canEdit":
        case "isDeleted":
        case "isNonDeletedDir":
        case "isDeletedDir":
        case "isDeletedOrNonDeletedDir":
        case "isNonDeletedSymlink":
        case "isDeletedSymlink":
        case "isDeletedOrNonDeletedSymlink":
        case "isEmptyDirNotInStaging":
        case "isPrivate":
            return Queries.BOOL;
        default:
            throw new IllegalArgumentException("unknown attribute " + name);
        }
    }

    /** A node's value of the attribute a term names (and its info type). */
    private Object value(Areas.Node n, Element term)
    {
        return value(n, Xml.text(term, "name"), infoType(Xml.text(term, "infoType")));
    }

    /** A node's value of an attribute: String, Long (numbers, dates in seconds) or Boolean. */
    private Object value(Areas.Node n, String name, int info)
    {
        if (info == Queries.EXTENDED)
        {
            byte[] v = n.attributes.get(name);
            return v == null ? "" : new String(v, StandardCharsets.UTF_8);
        }
        if (info == Queries.PERMISSION)
        {
            try
            {
                Permissions.check(user, name, n);
                return true;
            }
            catch (HopiException e)
            {
                return false;
            }
        }
        Areas.Lock lock = Areas.get().lockOf(n);
        switch (name)
        {
        case "name":
            return n.name;
        case "vpath":
            return n.path();
        case "areaPath":
            return n.area().path();
        case "areaRelativePath":
            return n.isRoot() ? "." : n.relativePath();
        case "creationDate":
            return (long) n.created;
        case "contentModificationDate":
            return (long) n.modified;
        case "attributeModificationDate":
            return (long) n.attrModified;
        case "lastModifier":
            return n.lastUser == null ? "" : n.lastUser;
        case "creator":
        case "owner":
            return n.owner;
        case "group":
        {
            String group = Users.get().groupName(n.group);
            return group == null ? "<no group>" : group;
        }
        case "kind":
            return (long) (n.hole ? (n.directory ? DELETED_DIRECTORY : DELETED_FILE) : n.directory ? DIRECTORY : SIMPLE_FILE);
        case "size":
            return (long) n.content.length;
        case "locked":
            return lock != null;
        case "modified":
            return n.changed;
        case "privateToWorkarea":
            return n.privateToArea;
        case "readable":
            return true;
        case "canEdit":
            return n.area().cid == Areas.WORKAREA;
        case "lockAreaName":
            return lock == null ? "" : lock.workarea.name;
        case "lockOwner":
        case "lockCreator":
            return lock == null ? "<no user>" : lock.owner;
        case "lockCreationDate":
            return (long) (lock == null ? 0 : lock.created);
        case "lockComment":
            return lock == null ? "" : lock.comment;
        case "isDeleted":
            return n.hole;
        case "isNonDeletedDir":
            return !n.hole && n.directory;
        case "isDeletedDir":
            return n.hole && n.directory;
        case "isDeletedOrNonDeletedDir":
            return n.directory;
        case "isNonDeletedSymlink":
        case "isDeletedSymlink":
        case "isDeletedOrNonDeletedSymlink":
            return false;
        case "isEmptyDirNotInStaging":
            return n.directory && !n.hole && n.children.isEmpty() && !inStaging(n);
        case "label":
            return n.label;
        case "modificationDate":
            return (long) n.modified;
        case "baseEditionName":
        {
            List<Areas.Node> editions = n.branch().children(Areas.EDITION);
            return n.base != null ? n.base.name : editions.isEmpty() ? "" : editions.get(editions.size() - 1).name;
        }
        case "isPrivate":
            return Permissions.get().isPrivate(n);
        default:
            throw new IllegalArgumentException("unknown attribute " + name);
        }
    }

    /** Whether the staging area of a node's branch has an entry at its path. */
    public static boolean inStaging(Areas.Node n)
    {
        Areas.Node staging = n.area().branch().children(Areas.STAGING).get(0);
        return Areas.get().find(staging.path() + "/" + (n.isRoot() ? "." : n.relativePath())) != null;
    }

    private static int infoType(String text)
    {
        if (text == null || text.equals("standard"))
            return Queries.STANDARD;
        if (text.equals("extended"))
            return Queries.EXTENDED;
        if (text.equals("permission"))
            return Queries.PERMISSION;
        throw new IllegalArgumentException("unknown info type " + text);
    }
}
