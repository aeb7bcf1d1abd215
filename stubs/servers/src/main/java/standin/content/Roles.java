// Stand-in for the content server's roles, operations and operation categories: built-in ones, and what the role calls create.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_operation_category_s;
import com.melvaza.sci.sci_operation_info_s;
import com.melvaza.sci.sci_role_attr_s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance a JVM ({@link #get}), kept in memory. The server comes with built-in operation
 * categories and operations (kind {@link #BUILTIN}) and the roles author, editor and administrator;
 * custom categories and operations (kind {@link #CUSTOM}) and further roles are added by calls.
 * A role holds operations and included roles (whose operations it has as well), and names the
 * roles it may delegate. Operation object types are the server's codes (e.g. 4097 a file).
 */
public final class Roles
{
    public static final int BUILTIN = 1;
    public static final int CUSTOM = 2;

    private static final Roles INSTANCE = new Roles();

    private final Map<String, Category> categories = new LinkedHashMap<>();
    private final Map<String, Operation> operations = new LinkedHashMap<>();
    private final Map<String, Role> roles = new LinkedHashMap<>();

    public static Roles get()
    {
        return INSTANCE;
    }

    static final class Category
    {
        String name, displayName, description;
        boolean custom;
    }

    static final class Operation
    {
        String name, displayName, description, category;
        boolean custom;
        int[] objectTypes = new int[0];
        List<String> requiredChecks = new ArrayList<>(), roleBasedChecks = new ArrayList<>();
    }

    static final class Role
    {
        final String name;
        String displayName = "", description = "";
        boolean workflowOverride, workareaOverride;
        int lockingModel;
        final Set<String> operations = new LinkedHashSet<>();
        final Set<String> included = new LinkedHashSet<>();
        final Set<String> delegable = new LinkedHashSet<>();

        Role(String name)
        {
            this.name = name;
        }
    }

    private Roles()
    {
        builtin("content", "Content", "Reading and changing files", new Object[] {
                "read", "Read", new int[] { sci_.sci_CID_FILE, sci_.sci_CID_DIR },
                "write", "Write", new int[] { sci_.sci_CID_FILE },
                "submit", "Submit", new int[] { sci_.sci_CID_WORKAREA } });
        builtin("workflow", "Workflow", "Jobs and tasks", new Object[] {
                "start-job", "Start a job", new int[] { sci_.sci_CID_JOB },
                "take-task", "Take a task", new int[] { sci_.sci_CID_TASK } });
        builtin("admin", "Administration", "Server administration", new Object[] {
                "create-branch", "Create a branch", new int[] { sci_.sci_CID_BRANCH },
                "manage-users", "Manage users", new int[] { sci_.sci_CID_GLOBAL } });
        role("author", "read", "write", "submit", "take-task");
        role("editor", "read", "write", "submit", "take-task", "start-job").delegable.add("author");
        Role admin = role("administrator", operations.keySet().toArray(new String[0]));
        admin.delegable.add("author");
        admin.delegable.add("editor");
    }

    private void builtin(String name, String displayName, String description, Object[] ops)
    {
        Category c = new Category();
        c.name = name;
        c.displayName = displayName;
        c.description = description;
        categories.put(name, c);
        for (int i = 0; i < ops.length; i += 3)
        {
            Operation o = new Operation();
            o.name = (String) ops[i];
            o.displayName = (String) ops[i + 1];
            o.description = "";
            o.category = name;
            o.objectTypes = (int[]) ops[i + 2];
            operations.put(o.name, o);
        }
    }

    private Role role(String name, String... ops)
    {
        Role r = new Role(name);
        r.displayName = name;
        r.operations.addAll(List.of(ops));
        roles.put(name, r);
        return r;
    }

    // ---- roles

    /** Makes a role; refuses an existing one (sci_EEXIST), an unknown role (sci_ENOROLE) or operation (sci_ENOTFOUND). */
    public synchronized void createRole(String name, sci_role_attr_s attr, List<String> included, List<String> delegable,
            List<String> ops) throws HopiException
    {
        if (name == null || name.trim().isEmpty())
            throw Call.refuse(Sci.sci_EBADNAME, "empty role name");
        if (roles.containsKey(name))
            throw Call.refuse(Sci.sci_EEXIST, "role " + name + " exists");
        checkRoles(included);
        checkRoles(delegable);
        checkOperations(ops);
        Role r = new Role(name);
        if (attr != null)
            change(r, attr, 0x1f);
        r.included.addAll(included);
        r.delegable.addAll(delegable);
        r.operations.addAll(ops);
        roles.put(name, r);
    }

    public synchronized void deleteRole(String name) throws HopiException
    {
        role(name);
        roles.remove(name);
        for (Role r : roles.values())
        {
            r.included.remove(name);
            r.delegable.remove(name);
        }
    }

    /** Fills a role's attributes; answers the error code (sci_ENOROLE, or 0). */
    public synchronized int attributes(String name, sci_role_attr_s attr)
    {
        Role r = roles.get(name);
        if (r == null)
            return Sci.sci_ENOROLE;
        attr.locking_model = r.lockingModel;
        attr.workflow_perm_override = r.workflowOverride;
        attr.workarea_perm_override = r.workareaOverride;
        attr.display_name.str = r.displayName;
        attr.description.str = r.description;
        return 0;
    }

    /** Changes the attributes the mask names (1 locking model, 2 workflow override, 4 workarea override, 8 display name, 16 description). */
    public synchronized void changeRole(String name, sci_role_attr_s attr, long mask) throws HopiException
    {
        change(role(name), attr, mask);
    }

    private static void change(Role r, sci_role_attr_s attr, long mask)
    {
        if ((mask & 1) != 0)
            r.lockingModel = attr.locking_model;
        if ((mask & 2) != 0)
            r.workflowOverride = attr.workflow_perm_override;
        if ((mask & 4) != 0)
            r.workareaOverride = attr.workarea_perm_override;
        if ((mask & 8) != 0)
            r.displayName = attr.display_name.str;
        if ((mask & 16) != 0)
            r.description = attr.description.str;
    }

    public synchronized List<String> roleNames()
    {
        return new ArrayList<>(roles.keySet());
    }

    /** The operations of a role, and when recursing those of the roles it includes. */
    public synchronized Set<String> operationsOf(String name, boolean recurse) throws HopiException
    {
        Role r = role(name);
        Set<String> ops = new LinkedHashSet<>(r.operations);
        if (recurse)
            for (String included : r.included)
                ops.addAll(operationsOf(included, true));
        return ops;
    }

    /** The roles a role may delegate, and when recursing those they may delegate. */
    public synchronized Set<String> delegableOf(String name, boolean recurse) throws HopiException
    {
        Set<String> found = new LinkedHashSet<>();
        for (String d : role(name).delegable)
            if (found.add(d) && recurse)
                found.addAll(delegableOf(d, true));
        return found;
    }

    /** Adds (mode 1), removes (2) or sets (3) the operations of a role. */
    public synchronized void changeOperations(String name, int mode, List<String> ops) throws HopiException
    {
        Role r = role(name);
        if (mode != 2)
            checkOperations(ops);
        Users.change(r.operations, mode, ops);
    }

    /** Adds (mode 1), removes (2) or sets (3) the roles a role may delegate. */
    public synchronized void changeDelegable(String name, int mode, List<String> delegable) throws HopiException
    {
        Role r = role(name);
        if (mode != 2)
            checkRoles(delegable);
        Users.change(r.delegable, mode, delegable);
    }

    private Role role(String name) throws HopiException
    {
        Role r = roles.get(name);
        if (r == null)
            throw Call.refuse(Sci.sci_ENOROLE, "no role " + name);
        return r;
    }

    private void checkRoles(List<String> names) throws HopiException
    {
        for (String n : names)
            role(n);
    }

    private void checkOperations(List<String> names) throws HopiException
    {
        for (String n : names)
            if (!operations.containsKey(n))
                throw Call.refuse(Sci.sci_ENOTFOUND, "no operation " + n);
    }

    // ---- operations and categories

    /** The names of the operations of the kinds in the mask (1 built-in, 2 custom). */
    public synchronized List<String> operationNames(int kindMask)
    {
        List<String> names = new ArrayList<>();
        for (Operation o : operations.values())
            if ((kindMask & (o.custom ? CUSTOM : BUILTIN)) != 0)
                names.add(o.name);
        return names;
    }

    /** Fills what the server knows of an operation; answers the error code for the name (sci_ENOTFOUND, or 0). */
    public synchronized int operation(String name, sci_operation_info_s info)
    {
        Operation o = operations.get(name);
        info.name.str = name;
        if (o == null)
            return Sci.sci_ENOTFOUND;
        info.display_name.str = o.displayName;
        info.description.str = o.description;
        info.category.str = o.category;
        info.iscustom = o.custom;
        Users.fill(info.required_checks, o.requiredChecks);
        Users.fill(info.role_based_checks, o.roleBasedChecks);
        info.type_count = o.objectTypes.length;
        info.object_types = o.objectTypes.clone();
        return 0;
    }

    /**
     * Adds a custom operation; answers the error code: sci_EEXIST for an existing one unless
     * overwrite, sci_EACCES for a built-in one, sci_ENOTFOUND for an unknown category.
     */
    public synchronized int createOperation(sci_operation_info_s info, boolean overwrite)
    {
        String name = info.name.str;
        Operation old = operations.get(name);
        if (name.trim().isEmpty())
            return Sci.sci_EBADNAME;
        if (old != null && !old.custom)
            return Sci.sci_EACCES;
        if (old != null && !overwrite)
            return Sci.sci_EEXIST;
        if (!categories.containsKey(info.category.str))
            return Sci.sci_ENOTFOUND;
        Operation o = new Operation();
        o.name = name;
        o.displayName = info.display_name.str;
        o.description = info.description.str;
        o.category = info.category.str;
        o.custom = true;
        o.objectTypes = info.object_types == null ? new int[0] : Arrays.copyOf(info.object_types, info.type_count);
        o.requiredChecks = Users.names(info.required_checks);
        o.roleBasedChecks = Users.names(info.role_based_checks);
        operations.put(name, o);
        return 0;
    }

    /** Removes a custom operation, also from the roles; answers the error code (sci_ENOTFOUND, sci_EACCES, or 0). */
    public synchronized int removeOperation(String name)
    {
        Operation o = operations.get(name);
        if (o == null)
            return Sci.sci_ENOTFOUND;
        if (!o.custom)
            return Sci.sci_EACCES;
        operations.remove(name);
        for (Role r : roles.values())
            r.operations.remove(name);
        return 0;
    }

    /** The names of the categories of the kinds in the mask (1 built-in, 2 custom). */
    public synchronized List<String> categoryNames(int kindMask)
    {
        List<String> names = new ArrayList<>();
        for (Category c : categories.values())
            if ((kindMask & (c.custom ? CUSTOM : BUILTIN)) != 0)
                names.add(c.name);
        return names;
    }

    /** Fills a category with its operations, or refuses (sci_ENOTFOUND) an unknown one. */
    public synchronized void category(String name, sci_operation_category_s info) throws HopiException
    {
        Category c = categories.get(name);
        if (c == null)
            throw Call.refuse(Sci.sci_ENOTFOUND, "no operation category " + name);
        info.name.str = c.name;
        info.display_name.str = c.displayName;
        info.description.str = c.description;
        info.iscustom = c.custom;
        List<String> ops = new ArrayList<>();
        for (Operation o : operations.values())
            if (o.category.equals(name))
                ops.add(o.name);
        Users.fill(info.oplist, ops);
    }

    /** Adds a custom category; answers the error code as {@link #createOperation} does. */
    public synchronized int createCategory(sci_operation_category_s info, boolean overwrite)
    {
        Category old = categories.get(info.name.str);
        if (info.name.str.trim().isEmpty())
            return Sci.sci_EBADNAME;
        if (old != null && !old.custom)
            return Sci.sci_EACCES;
        if (old != null && !overwrite)
            return Sci.sci_EEXIST;
        Category c = new Category();
        c.name = info.name.str;
        c.displayName = info.display_name.str;
        c.description = info.description.str;
        c.custom = true;
        categories.put(c.name, c);
        return 0;
    }

    /**
     * Removes a custom category, with its operations when removeOps; a category that still has
     * operations is kept otherwise (sci_EEXIST). Answers the error code.
     */
    public synchronized int removeCategory(String name, boolean removeOps)
    {
        Category c = categories.get(name);
        if (c == null)
            return Sci.sci_ENOTFOUND;
        if (!c.custom)
            return Sci.sci_EACCES;
        List<String> ops = new ArrayList<>();
        for (Operation o : operations.values())
            if (o.category.equals(name))
                ops.add(o.name);
        if (!ops.isEmpty() && !removeOps)
            return Sci.sci_EEXIST;
        for (String op : ops)
            removeOperation(op);
        categories.remove(name);
        return 0;
    }
}
