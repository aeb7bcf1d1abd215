// Stand-in for the content server's users, groups and user properties: what the principal calls create, later calls read back.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_errno_s;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_attr_s;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's users and groups. One instance a JVM ({@link #get}), kept in memory.
 *
 * <p>Every host account ({@link Sessions}) is an OS user (kind {@link #OS_USER}); CreateUser makes
 * a TS user of one: of an existing account (kind {@link #TS_OS_USER}), or of a new one the server
 * adds with a password no one knows (other kinds), so the uid lookups know it. A TS user's id is
 * its account's uid. Groups hold users, nested groups and admins by name; their ids count from 1.
 * User properties are entities in the server's text form, one per locator ({@code TN::name} for a
 * TS user, {@code UN::name} for an OS user), as FlushOutEntity stores them.
 */
public final class Users
{
    public static final int TS_OS_USER = 1;
    public static final int OS_USER = 16;
    public static final String[] USER_KEYS = { "name", "displayname", "description", "email", "preferredui",
            "tsuserid", "userkind", "ismaster", "userdbid" };
    public static final String[] GROUP_KEYS = { "name", "displayname", "description", "tsgroupid" };

    private static final Users INSTANCE = new Users();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> nonOS = new LinkedHashSet<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> entities = new LinkedHashMap<>();
    private int nextGroupId = 1;

    public static Users get()
    {
        return INSTANCE;
    }

    /** A TS user. */
    static final class User
    {
        final String name;
        int kind;
        String db = "";
        String displayName = "", description = "", email = "", preferredUI = "";
        boolean master;

        User(String name)
        {
            this.name = name;
        }
    }

    /** A TS group. */
    static final class Group
    {
        final String name;
        final int id;
        String displayName = "", description = "";
        final Set<String> users = new LinkedHashSet<>();
        final Set<String> groups = new LinkedHashSet<>();
        final Set<String> admins = new LinkedHashSet<>();

        Group(String name, int id)
        {
            this.name = name;
            this.id = id;
        }
    }

    /** The names of a list the client sent; none for an absent list. */
    public static List<String> names(sci_small_string_list_s list)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.count; i++)
            names.add(list.array[i].str);
        return names;
    }

    /** A list to send back. */
    public static void fill(sci_small_string_list_s list, Collection<String> names)
    {
        list.count = names.size();
        list.array = new sci_small_string_s[names.size()];
        int i = 0;
        for (String n : names)
        {
            list.array[i] = new sci_small_string_s();
            list.array[i++].str = n;
        }
    }

    /** The per-name error list to send back: the names with their codes (0 for success). */
    public static void errors(sci_errno_list_s list, List<String> names, int[] codes)
    {
        list.count = names.size();
        list.array = new sci_errno_s[names.size()];
        for (int i = 0; i < list.count; i++)
        {
            list.array[i] = new sci_errno_s();
            list.array[i].name.str = names.get(i);
            list.array[i].error = codes[i];
        }
    }

    // ---- users

    /** Makes a TS user; refuses an empty name (sci_EBADNAME), an existing user (sci_EEXIST), an OS kind without its account (sci_ENOUSER). */
    public synchronized void createUser(String name, int kind, String db, sci_user_attr_s attr) throws HopiException
    {
        int code = create(name, kind, db, attr);
        if (code != 0)
            throw Call.refuse(code, code == Sci.sci_EEXIST ? "user " + name + " exists"
                    : code == Sci.sci_ENOUSER ? "no OS account " + name : "bad user name '" + name + "'");
    }

    /** Makes a TS user as {@link #createUser} does; answers the error code (0: made). */
    public synchronized int create(String name, int kind, String db, sci_user_attr_s attr)
    {
        if (name == null || name.trim().isEmpty())
            return Sci.sci_EBADNAME;
        if (users.containsKey(name))
            return Sci.sci_EEXIST;
        if (kind == TS_OS_USER && !isOSUser(name))
            return Sci.sci_ENOUSER;
        if (kind != TS_OS_USER && Sessions.get().account(name) == null)
        {
            byte[] secret = new byte[24];
            random.nextBytes(secret);
            Sessions.get().addAccount(name, HexFormat.of().formatHex(secret));
            nonOS.add(name);
        }
        User u = new User(name);
        u.kind = kind;
        u.db = db == null ? "" : db;
        if (attr != null)
            change(u, attr, 0x1f);
        users.put(name, u);
        return 0;
    }

    /** Deletes a TS user (an OS user stays one), its properties and its memberships. */
    public synchronized void deleteUser(String name) throws HopiException
    {
        if (users.remove(name) == null)
            throw Call.refuse(Sci.sci_ENOUSER, "no TS user " + name);
        entities.keySet().removeIf(locator -> locator.endsWith("::" + name));
        for (Group g : groups.values())
        {
            g.users.remove(name);
            g.admins.remove(name);
        }
    }

    /** Fills the attributes of a user, or refuses (sci_ENOUSER) a name that is no user. */
    public synchronized void attributes(String name, sci_user_attr_s attr) throws HopiException
    {
        if (user(name, attr) != 0)
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + name);
    }

    /** Fills the attributes of a user; answers the error code (sci_ENOUSER, or 0). */
    public synchronized int user(String name, sci_user_attr_s attr)
    {
        User u = users.get(name);
        if (u == null && !isOSUser(name))
            return Sci.sci_ENOUSER;
        attr.id = Sessions.get().account(name).uid;
        if (u == null)
        {
            attr.display_name.str = name;
            attr.userkind = OS_USER;
            return 0;
        }
        attr.ismaster = u.master;
        attr.display_name.str = u.displayName;
        attr.description.str = u.description;
        attr.email.str = u.email;
        attr.preferredui.str = u.preferredUI;
        attr.userkind = u.kind;
        attr.userdbid.str = u.db;
        return 0;
    }

    /** Changes the attributes the mask names (1 display name, 2 description, 4 master, 8 email, 0x10 preferred UI, 0x40 kind). */
    public synchronized void changeUser(String name, sci_user_attr_s attr, long mask) throws HopiException
    {
        User u = users.get(name);
        if (u == null)
            throw Call.refuse(isOSUser(name) ? Sci.sci_ENOTSUSER : Sci.sci_ENOUSER, "no TS user " + name);
        change(u, attr, mask);
    }

    /** The attributes {@link #changeUser} changes of a TS user (mask bits as there). */
    public static final long CHANGEABLE = 1 | 2 | 4 | 8 | 0x10 | 0x40;

    /** The attributes {@link #changeUser} changes of a user: {@link #CHANGEABLE} of a TS user, none of an OS user. */
    public synchronized long changeable(String name)
    {
        return users.containsKey(name) ? CHANGEABLE : 0;
    }

    private static void change(User u, sci_user_attr_s attr, long mask)
    {
        if ((mask & 1) != 0)
            u.displayName = attr.display_name.str;
        if ((mask & 2) != 0)
            u.description = attr.description.str;
        if ((mask & 4) != 0)
            u.master = attr.ismaster;
        if ((mask & 8) != 0)
            u.email = attr.email.str;
        if ((mask & 0x10) != 0)
            u.preferredUI = attr.preferredui.str;
        if ((mask & 0x40) != 0)
            u.kind = attr.userkind;
    }

    /** A user's id as text, as the server puts it in the id's SID buffer: the TS user id, -1 for an OS user. */
    public synchronized byte[] iwuid(String name)
    {
        User u = users.get(name);
        String id = u == null ? "-1" : Integer.toString(Sessions.get().account(name).uid);
        return id.getBytes(StandardCharsets.US_ASCII);
    }

    private boolean isOSUser(String name)
    {
        return Sessions.get().account(name) != null && !nonOS.contains(name);
    }

    private boolean isUser(String name)
    {
        return users.containsKey(name) || isOSUser(name);
    }

    /** The query rows of the users whose kind the mask admits (OS users: {@link #OS_USER}). */
    public synchronized List<Map<String, String>> users(int kindMask)
    {
        List<Map<String, String>> rows = new ArrayList<>();
        for (User u : users.values())
            if ((u.kind & kindMask) != 0)
                rows.add(row(u.name));
        if ((kindMask & OS_USER) != 0)
            for (String name : Sessions.get().accountNames())
                if (isOSUser(name) && !users.containsKey(name))
                    rows.add(row(name));
        return rows;
    }

    private Map<String, String> row(String name)
    {
        User u = users.get(name);
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("displayname", u == null ? name : u.displayName);
        row.put("description", u == null ? "" : u.description);
        row.put("email", u == null ? "" : u.email);
        row.put("preferredui", u == null ? "" : u.preferredUI);
        row.put("tsuserid", u == null ? "-1" : Integer.toString(Sessions.get().account(name).uid));
        row.put("userkind", Integer.toString(u == null ? OS_USER : u.kind));
        row.put("ismaster", Boolean.toString(u != null && u.master));
        row.put("userdbid", u == null ? "" : u.db);
        return row;
    }

    /** The data type ({@link Queries#INT32} ...) of a user or group query attribute; 0: no such attribute. */
    public static int type(String key)
    {
        switch (key)
        {
        case "tsuserid":
        case "userkind":
        case "tsgroupid":
            return Queries.INT32;
        case "ismaster":
            return Queries.BOOL;
        case "name":
        case "displayname":
        case "description":
        case "email":
        case "preferredui":
        case "userdbid":
            return Queries.STRING;
        default:
            return 0;
        }
    }

    // ---- groups

    /** Makes a group with its members; refuses an existing group, an unknown user or group. */
    public synchronized void createGroup(String name, sci_group_attr_s attr, List<String> members, List<String> nested,
            List<String> admins) throws HopiException
    {
        if (name == null || name.trim().isEmpty())
            throw Call.refuse(Sci.sci_EBADNAME, "empty group name");
        if (groups.containsKey(name))
            throw Call.refuse(Sci.sci_EEXIST, "group " + name + " exists");
        checkUsers(members);
        checkUsers(admins);
        for (String g : nested)
            group(g);
        Group g = new Group(name, nextGroupId++);
        if (attr != null)
        {
            g.displayName = attr.display_name.str;
            g.description = attr.description.str;
        }
        g.users.addAll(members);
        g.groups.addAll(nested);
        g.admins.addAll(admins);
        groups.put(name, g);
    }

    /** Deletes a group and its place in other groups. */
    public synchronized void deleteGroup(String name) throws HopiException
    {
        group(name);
        groups.remove(name);
        for (Group g : groups.values())
            g.groups.remove(name);
    }

    /** Fills a group's attributes, or refuses (sci_ENOGROUP) an unknown group. */
    public synchronized void attributes(String name, sci_group_attr_s attr) throws HopiException
    {
        if (group(name, attr) != 0)
            throw Call.refuse(Sci.sci_ENOGROUP, "unknown group " + name);
    }

    /** Fills a group's attributes; answers the error code (sci_ENOGROUP, or 0). */
    public synchronized int group(String name, sci_group_attr_s attr)
    {
        Group g = groups.get(name);
        if (g == null)
            return Sci.sci_ENOGROUP;
        attr.id = g.id;
        attr.display_name.str = g.displayName;
        attr.description.str = g.description;
        return 0;
    }

    /** Changes the attributes the mask names (2 display name, 4 description). */
    public synchronized void changeGroup(String name, sci_group_attr_s attr, long mask) throws HopiException
    {
        Group g = group(name);
        if ((mask & 2) != 0)
            g.displayName = attr.display_name.str;
        if ((mask & 4) != 0)
            g.description = attr.description.str;
    }

    /** Where a group change goes: its users, nested groups or admins. */
    public enum Members { USERS, GROUPS, ADMINS }

    /** Adds (mode 1), removes (2) or sets (3) members of a group. */
    public synchronized void change(String groupName, Members which, int mode, List<String> names) throws HopiException
    {
        Group g = group(groupName);
        Set<String> set = which == Members.USERS ? g.users : which == Members.GROUPS ? g.groups : g.admins;
        if (mode != 2)
        {
            if (which == Members.GROUPS)
                for (String n : names)
                {
                    group(n);
                    if (n.equals(groupName) || groupsIn(n, true).contains(groupName))
                        throw Call.refuse(Sci.sci_EINVAL, "group " + n + " would contain " + groupName);
                }
            else
                checkUsers(names);
        }
        change(set, mode, names);
    }

    /** Adds (mode 1), removes (2) or sets (3) names of a set; another mode is refused (sci_EINVAL). */
    static void change(Set<String> set, int mode, List<String> names) throws HopiException
    {
        if (mode == 1)
            set.addAll(names);
        else if (mode == 2)
            set.removeAll(names);
        else if (mode == 3)
        {
            set.clear();
            set.addAll(names);
        }
        else
            throw Call.refuse(Sci.sci_EINVAL, "bad change mode " + mode);
    }

    /** The number of members: direct users, or all users of the nested groups too; and the groups when asked. */
    public synchronized int memberCount(String name, boolean recurse, boolean countGroups) throws HopiException
    {
        group(name);
        return usersIn(name, recurse).size() + (countGroups ? groupsIn(name, recurse).size() : 0);
    }

    /** Users of a group: admins (kind 0), direct users (1), all users of the nested groups too (2). */
    public synchronized List<Map<String, String>> usersInGroup(String name, int kind) throws HopiException
    {
        Group g = group(name);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String u : kind == 0 ? g.admins : usersIn(name, kind == 2))
            rows.add(row(u));
        return rows;
    }

    /** The query rows of all groups (kind 0 TS groups, 2 TS and OS groups; the host has no OS groups). */
    public synchronized List<Map<String, String>> groups(int kind)
    {
        List<Map<String, String>> rows = new ArrayList<>();
        if (kind != 1)
            for (Group g : groups.values())
                rows.add(row(g));
        return rows;
    }

    /** The groups in a group, directly or nested. */
    public synchronized List<Map<String, String>> groupsInGroup(String name, boolean recurse) throws HopiException
    {
        group(name);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String g : groupsIn(name, recurse))
            rows.add(row(groups.get(g)));
        return rows;
    }

    /** The groups a user or group belongs to: administers (kind 0), directly (1, 3), or through nesting (2, 4). */
    public synchronized List<Map<String, String>> groupsOf(String principal, int kind) throws HopiException
    {
        if (!isUser(principal) && !groups.containsKey(principal))
            throw Call.refuse(Sci.sci_ENOUSER, "unknown user or group " + principal);
        List<Map<String, String>> rows = new ArrayList<>();
        if (kind == 0)
        {
            for (Group g : groups.values())
                if (g.admins.contains(principal))
                    rows.add(row(g));
            return rows;
        }
        for (String g : parents(principal, kind == 2 || kind == 4))
            rows.add(row(groups.get(g)));
        return rows;
    }

    /** The name of the group with an id, or null when no group has it. */
    public synchronized String groupName(int id)
    {
        for (Group g : groups.values())
            if (g.id == id)
                return g.name;
        return null;
    }

    private Map<String, String> row(Group g)
    {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", g.name);
        row.put("displayname", g.displayName);
        row.put("description", g.description);
        row.put("tsgroupid", Integer.toString(g.id));
        return row;
    }

    private Group group(String name) throws HopiException
    {
        Group g = groups.get(name);
        if (g == null)
            throw Call.refuse(Sci.sci_ENOGROUP, "unknown group " + name);
        return g;
    }

    private void checkUsers(List<String> names) throws HopiException
    {
        for (String n : names)
            if (!isUser(n))
                throw Call.refuse(Sci.sci_ENOUSER, "unknown user " + n);
    }

    private Set<String> groupsIn(String name, boolean recurse)
    {
        Set<String> found = new LinkedHashSet<>();
        for (String g : groups.get(name).groups)
            if (found.add(g) && recurse)
                found.addAll(groupsIn(g, true));
        return found;
    }

    private Set<String> usersIn(String name, boolean recurse)
    {
        Set<String> found = new LinkedHashSet<>(groups.get(name).users);
        if (recurse)
            for (String g : groupsIn(name, true))
                found.addAll(groups.get(g).users);
        return found;
    }

    private Set<String> parents(String principal, boolean recurse)
    {
        Set<String> found = new LinkedHashSet<>();
        for (Group g : groups.values())
            if ((g.users.contains(principal) || g.groups.contains(principal)) && found.add(g.name) && recurse)
                found.addAll(parents(g.name, true));
        return found;
    }

    // ---- user properties (entities)

    /** The entity of a locator ({@code TN::name}, {@code UN::name}): as last stored, or a new one without properties. */
    public synchronized String entity(String locator) throws HopiException
    {
        String stored = entities.get(locator);
        if (stored != null)
            return stored;
        int sep = locator.indexOf("::");
        String name = sep < 0 ? "" : locator.substring(sep + 2);
        if (!isUser(name))
            throw Call.refuse(Sci.sci_ENOUSER, "no entity for " + locator);
        return "/TAnything/TSerializableEntity/1.0/\nType = 1\nID = " + Sessions.get().account(name).uid
                + "\nAliases = { \"" + locator + "\"}\nProperties = {}\nRelatives = {}\n";
    }

    /** Stores an entity under each of the locators its Aliases line names. */
    public synchronized void storeEntity(String text) throws HopiException
    {
        int start = text.indexOf("\nAliases");
        int end = start < 0 ? -1 : text.indexOf('\n', start + 1);
        String[] quoted = end < 0 ? new String[0] : text.substring(start, end).split("\"");
        if (quoted.length < 2)
            throw Call.refuse(Sci.sci_EINVAL, "entity without aliases");
        for (int i = 1; i < quoted.length; i += 2)
            entities.put(quoted[i], text);
    }
}
