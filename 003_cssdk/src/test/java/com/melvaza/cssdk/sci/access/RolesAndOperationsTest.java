/*
 * Exercises the role manager against the test content server. It creates a custom operation
 * category and two operations in it, checks that duplicate or unknown names are refused, and lists
 * operations and categories. It then builds two roles from those operations, edits them and
 * deletes everything. The whole sequence sits in one test method because later steps use the
 * objects made by earlier ones. A client logged in once before the test serves every call.
 */
package com.melvaza.cssdk.sci.access;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSOperationCategory;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSRoleManager;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Roles and operations through a factory-made client: the role manager creates and lists roles,
 * custom operations and categories; a role's operations and delegable roles change; all answered
 * by the content-server stand-in.
 */
class RolesAndOperationsTest
{
    /**
     * Set once before the test runs, so every call below goes through the same logged-in session.
     */
    private static CSClient client;

    @BeforeAll
    static void login() throws Exception
    {
        client = ContentServerFixture.login();
    }

    @Test
    void rolesOperationsAndCategoriesAreCreatedListedChangedAndDeleted() throws Exception
    {
        CSRoleManager roles = client.getRoleManager();

        // by position: name, display name, description, overwrite an existing one
        CSOperationCategory category = roles.createOperationCategory("ro-publishing", "Publishing", "publish things", false);
        assertEquals(CSOperationCategory.CUSTOM_OPERATION_CATEGORY, category.getKind());
        // by position: name, display name, description, category
        CSOperation publish = roles.createUserOperation("ro-publish", "Publish", "publish a file", "ro-publishing");
        // The long form adds a types mask, the checks a user must pass, and two further arguments,
        // left null and false here. The mask given combines the simple-file and workarea bits.
        CSOperation approve = roles.createUserOperation("ro-approve", "Approve", "approve a file", "ro-publishing",
                CSOperation.OPERATION_TYPE_SIMPLEFILE | CSOperation.OPERATION_TYPE_WORKAREA,
                new String[] { CSRole.kHasFileReadPermission }, null, false);
        assertEquals(CSOperation.CUSTOM_OPERATION, approve.getKind());
        // a second category or operation of a name, or an unknown category to remove, is refused
        assertThrows(CSObjectAlreadyExistsException.class, () -> roles.createOperationCategory("ro-publishing", "Again", null, false));
        assertThrows(CSObjectAlreadyExistsException.class, () -> roles.createUserOperation("ro-publish", "Again", null, "ro-publishing"));
        assertThrows(CSObjectNotFoundException.class, () -> roles.removeOperationCategory("ro-nosuch", false));
        // a file's object type reads back as every file type
        assertEquals(CSOperation.OPERATION_TYPE_FILE | CSOperation.OPERATION_TYPE_WORKAREA, approve.getTypesMask());
        assertArrayEquals(new String[] { CSRole.kHasFileReadPermission }, approve.getRequiredChecks());
        assertEquals("Approve", client.getOperation("ro-approve", true).getDisplayName());
        // Passing true makes an unknown name come back as null. The calls with false are used
        // where the object must exist.
        assertNull(client.getOperation("ro-nosuch", true));
        assertTrue(operationNames(roles.getOperations(CSOperation.CUSTOM_OPERATION)).containsAll(List.of("ro-publish", "ro-approve")));
        assertTrue(operationNames(roles.getAllOperations()).containsAll(List.of("read", "ro-publish")));
        List<String> categories = new ArrayList<>();
        for (CSOperationCategory c : roles.getAllOperationCategories())
            categories.add(c.getName());
        assertTrue(categories.containsAll(List.of("content", "ro-publishing")));
        // Only the custom category made above is checked for its members, and they are expected in
        // the order they were created: publish, then approve.
        for (CSOperationCategory c : roles.getOperationCategories(CSOperationCategory.CUSTOM_OPERATION_CATEGORY))
            if (c.getName().equals("ro-publishing"))
                assertEquals(List.of("ro-publish", "ro-approve"), operationNames(c.getOperations()));

        CSOperation read = client.getOperation("read", false);
        // The reviewer's boolean arguments are the ones that make isOverrideWorkareaPermissions
        // true, as asserted below. Reviewer must exist before lead, because lead names it as a
        // delegable role.
        CSRole reviewer = roles.createRole("ro-reviewer", "Reviewer", "reviews", false, true, CSRole.CS_LOCKMODEL_SUBMITLOCK,
                new CSOperation[] { read, approve }, null);
        CSRole lead = roles.createRole("ro-lead", "Lead", null, true, false, CSRole.CS_LOCKMODEL_OPTIONALWRITELOCK,
                new CSOperation[] { read }, new CSRole[] { reviewer });
        assertTrue(reviewer.isOverrideWorkareaPermissions());
        assertEquals("Lead", client.getRole("ro-lead", true).getDisplayName());
        assertNull(client.getRole("ro-nosuch", true));
        assertEquals(List.of("read", "ro-approve"), operationNames(reviewer.getOperations()));
        assertEquals("ro-reviewer", lead.getDelegableRoles()[0].getName());
        List<String> all = new ArrayList<>();
        for (CSRole r : roles.getAllRoles())
            all.add(r.getName());
        assertTrue(all.containsAll(List.of("author", "ro-reviewer", "ro-lead")));

        // Adding publish before removing read leaves exactly one operation. The result is read
        // back from the same role object.
        lead.addOperations(new CSOperation[] { publish });
        lead.removeOperations(new CSOperation[] { read });
        assertEquals(List.of("ro-publish"), operationNames(lead.getOperations()));
        lead.setDescription("leads");
        lead.setLockingModel(CSRole.CS_LOCKMODEL_MANDATORYWRITELOCK);
        assertEquals("leads", lead.getDescription());
        // The locking model is checked through a fresh lookup by name, so it shows the change
        // reached the server and not only the local object.
        assertEquals(CSRole.CS_LOCKMODEL_MANDATORYWRITELOCK, client.getRole("ro-lead", true).getLockingModel());
        // Author is added before reviewer is removed, so author ends up as the only delegable
        // role, at index 0.
        lead.addDelegableRoles(new CSRole[] { client.getRole("author", false) });
        lead.removeDelegableRoles(new CSRole[] { reviewer });
        assertEquals("author", lead.getDelegableRoles()[0].getName());
        assertThrows(CSObjectNotFoundException.class,
                () -> reviewer.addOperations(new CSOperation[] { client.getOperation("ro-nosuch", false) }));

        // Removing an operation also drops it from every role that held it, which leaves reviewer
        // with read alone.
        roles.removeUserOperation("ro-approve");
        assertEquals(List.of("read"), operationNames(reviewer.getOperations()));
        // After delete, a lookup by name returns null and the local object reports itself invalid.
        reviewer.delete();
        assertNull(client.getRole("ro-reviewer", true));
        assertFalse(reviewer.isValid());
        // With true, the category goes together with its remaining operation, so publish can no
        // longer be found even though lead held it.
        roles.removeOperationCategory("ro-publishing", true);
        assertNull(client.getOperation("ro-publish", true));
        // An empty role name is refused with a CSException.
        assertThrows(CSException.class, () -> roles.createRole("", null, null, false, false, 0, null, null));
        lead.delete();
    }

    /**
     * Turns an operation array into its names in array order. A null array gives an empty list, so
     * a role with no operations compares as empty instead of failing.
     */
    static List<String> operationNames(CSOperation[] ops)
    {
        List<String> names = new ArrayList<>();
        for (CSOperation o : ops == null ? new CSOperation[0] : ops)
            names.add(o.getName());
        return names;
    }
}
