package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidRoleException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSOperationCategory;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSRoleManager;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

import java.util.ArrayList;

/**
 * Implementation of the {@link CSRoleManager} interface. This allows the creation and retrieval of roles.
 * @see CSRoleManager
 */
public class CSRoleManagerImpl implements CSRoleManager
{
	protected final RuntimeContext context;

	public CSRoleManagerImpl(RuntimeContext context)
	{
		this.context = context;
	}

	/**
	 * Retrieve the role if it exists.
	 *
	 * @param name Role name (case is significant) (NOT NULL)
	 *
	 * @return The CSRole object corresponding to the specified role or null if it does not exist
	 *
	 * @exception CSException Thrown on all regular exceptions
	 */
	public CSRole lookupRole(String name) throws CSException 
							
	{
        CSRole role = null;

        try
        {
            // A role that does not exist may come back as null or as CSInvalidRoleException; both
            // cases return null.
            CSRoleData roleData = context.access.lookupRole(context.csContext, name);
            if ( roleData != null )
                role = new CSRoleImpl(context, roleData);
        }
        catch (CSInvalidRoleException e)
        {
            role = null;
        }

        return role;
    }

	/**
	 * Retrieve all CSRoles defined for this TeamSite
	 *
	 * @return Array of all CSRole objects
	 *
	 * @exception CSException Thrown on all regular exceptions
	 */
	public CSRole[] getAllRoles() 
							throws CSException 
	{
		CSRole[] roles = null;

		CSRoleData[] rt = context.access.getAllRoles(context.csContext);

		// An empty server result is reported as null rather than a zero-length array.
		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		roles = new CSRole[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
			roles[i] = new CSRoleImpl(context, rt[i]);
		}

		return roles;
    }

	/**
	 * Create a new role in the system. This call returns a CSRole object
	 * corresponding to the role, or null if no role data was returned.
	 *
	 * @param name Role name (case is significant) (NOT NULL OR EMPTY)
	 * @param displayName Role display name
	 * @param description Role description
	 * @param workflowPermissionOverride Workflow permission override
	 * @param workareaPermissionOverride Workarea permission override
	 * @param lockingModel Locking model
	 * @param ops Operations array
	 * @param delegableRoles Delegable roles array
	 *
	 * @return The newly added role
	 *
	 * @exception CSException Thrown on all regular exceptions
	 */
	public CSRole createRole(String name, String displayName,
							 String description, boolean workflowPermissionOverride,
							 boolean workareaPermissionOverride,
							 int lockingModel,
                             CSOperation ops[],
                             CSRole delegableRoles[])
    
							throws CSException 
	{
        if ((name == null) || (name.trim().length() == 0))
		{
			throw new CSException(CSException.INVALID_INPUT_ERR, null);
		}

        CSRole role = null;

        String[] operationNames = null;

		if ((ops != null) && (ops.length != 0))
        {
            operationNames = new String[ops.length];

            for (int i = 0; i < ops.length; i++)
            {
                // Operations must be CSOperationImpl instances; any other implementation or a null
                // entry throws ClassCastException or NullPointerException.
                operationNames[i] = ((CSOperationImpl)ops[i]).getName();
            }
        }


        String[] delegableRoleNames = null;

		if ((delegableRoles != null) && (delegableRoles.length != 0))
        {
            delegableRoleNames = new String[delegableRoles.length];

            for (int i = 0; i < delegableRoles.length; i++)
            {
                // Delegable roles must be CSRoleImpl instances; a null entry fails here.
                delegableRoleNames[i] = ((CSRoleImpl)delegableRoles[i]).getName();
            }
        }

        CSRoleData roleData = context.access.createRole(context.csContext, 
														name,
														displayName,
														description,
														workflowPermissionOverride,
														workareaPermissionOverride,
														lockingModel,
														operationNames,
														delegableRoleNames);
        // If the server returns no data the method returns null instead of throwing.
        if ( roleData != null )
            role = new CSRoleImpl(context, roleData);

        return role;
    }

	/**
	 * Get a listing of all operations available to the current user.
	 *
	 * @return Array of {@link CSOperation} objects.
	 *
	 * @exception CSException Thrown on all regular exceptions.
	 */
	public CSOperation[] getAllOperations()
				    throws CSException 
    {
		CSOperation[] operations = null;

		CSOperationData[] rt = context.access.getAllOperations(context.csContext);

		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		operations = new CSOperation[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
			operations[i] = new CSOperationImpl(context, rt[i]);
		}

		return operations;
    }

	/**
	 * Get a listing of all operations of the specified types, available to the current 
	 * user
	 *
	 * @return an array of {@link CSOperation} objects
	 *
	 */
	public CSOperation[] getOperations(int operationKindMask)
								throws CSException 
	{
		CSOperation[] operations = null;

		CSOperationData[] rt = context.access.getOperationsOfKind(context.csContext, operationKindMask);

		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		operations = new CSOperation[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
			operations[i] = new CSOperationImpl(context, rt[i]);
		}

		return operations;
	}

	/**
	 * Get a list of operation categories for the current user.	
	 *
	 * @return An array of {@link CSOperationCategory} objects or null if there are none
	 *
	 * @exception CSException Thrown for all exceptions
	 */
    public CSOperationCategory[] getAllOperationCategories()
                        
					throws CSException 
	{
		CSOperationCategory[] operationCategories = null;

        CSOperationCategoryData[] rt = 
            context.access.getAllOperationCategories(context.csContext, 3);

		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		operationCategories = new CSOperationCategoryImpl[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
            operationCategories[i] = new CSOperationCategoryImpl(context, rt[i]);
		}

		return operationCategories;
	}

	/**
	 * Get a list of operation categories of a particular type for the
	 * current user
	 *
	 * @param categoryKindMask A mask of category types to return
	 *
	 * @return Array of {@link CSOperationCategory} objects
	 *
	 */
	public CSOperationCategory[] getOperationCategories(int 
													categoryKindMask)
							    throws CSException 
	{
		CSOperationCategory[] operationCategories = null;

        CSOperationCategoryData[] rt = 
            context.access.getAllOperationCategories(context.csContext, categoryKindMask);

		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		operationCategories = new CSOperationCategoryImpl[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
            operationCategories[i] = new CSOperationCategoryImpl(context, rt[i]);
		}

		return operationCategories;
	}

	/**
     * Create a new user operation with the specified attributes in the given category.
     *
	 * @param operationName The operation name that uniquely identifies the Operation.
	 * @param displayName   Display name
	 * @param description   Description
	 * @param categoryID    The category ID representing the category to 
	 *  which this operation belongs. 
	 * 
     * @throws CSException for all exceptions
     */
	public CSOperation createUserOperation(String operationName,
										   String displayName,
										   String description,
										   String categoryID)
											throws CSException
	{
		//Check for null/empty strings
        if ((operationName == null) || (operationName.trim().length() == 0))
            throw new CSException(CSException.INVALID_INPUT_ERR, null);

		// Check for null/empty operation category id
		if ((categoryID == null) || (categoryID.trim().length() == 0))
			throw new CSException(CSException.INVALID_INPUT_ERR, null);

		CSOperationData rt = context.access.createUserOperation(
												context.csContext, operationName, displayName, description, categoryID);

		// The result is wrapped without a null check, unlike createRole.
		CSOperation op = new CSOperationImpl(context, rt);

		return op;	
	}

    /**
     * Create a new custom user operation with the specified attributes in the system.
     *
     * @param operationName The operation name that uniquely identifies the Operation.
     * @param displayName   Display name
     * @param description   description
     * @param category      The category ID representing the category to which this operation belongs.
     * @param allowableResourceTypes Bitfield of resource types on which this operation will be allowed
     * @param rulesRequiredForOperation         Privileges required to perform the operation
     * @param allRolesRequiredForOperation      All the Roles required to perform the operation
     * @param overwriteExistingOperation        Defines the action which might be taken for already existing Operation
     *
     * @throws CSException for all exceptions
     *
     */
    public CSOperation createUserOperation(String operationName,
                                           String displayName,
                                           String description,
                                           String category,
                                           int allowableResourceTypes,
                                           String[] rulesRequiredForOperation,
                                           String[] allRolesRequiredForOperation,
                                           boolean overwriteExistingOperation)
                                            throws CSException
    {
        //Check for null/empty strings
        if ((operationName == null) || (operationName.trim().length() == 0))
            throw new CSException(CSException.INVALID_INPUT_ERR, null);

        if ((category == null) || (category.trim().length() == 0))
            throw new CSException(CSException.INVALID_INPUT_ERR, null);

        CSOperationData rt = context.access.createCustomUserOperation(
                                                context.csContext, operationName, displayName, description, category,
                                                allowableResourceTypes, rulesRequiredForOperation, allRolesRequiredForOperation, overwriteExistingOperation);

        CSOperation op = new CSOperationImpl(context, rt);

        return op;
    }
	
	/**
	 * Remove a user operation.
	 * 
	 * @param opName Operation name (NOT NULL)
     * @throws CSException for all exceptions
	 */
    public void removeUserOperation(String opName) throws CSException 
	{
      // This call is only a null check: a null name throws NullPointerException before the server
      // is contacted.
      opName.length(); // Verify non-null
      context.access.removeUserOperation(context.csContext, opName);
	}

	/**
	 * 
	 * Create a new operation category with the specified name and description
	 * in the system.
	 * 
	 * @param catName		Category name (case is significant)  (NOT NULL)
     * @param displayName   Display name
	 * @param catDesc		Description
	 * @param overwriteExisting Flag to indicate whether existing categories
     *                          with the same name should be overwritten.
	 * 
     * @return Operation category
	 * @throws CSException
	 */
    public CSOperationCategory createOperationCategory(String catName,
                                                       String displayName,
                                                       String catDesc,
                                                       boolean overwriteExisting) throws CSException
	{
		//Check for null/empty strings
        if ((catName == null) || (catName.trim().length() == 0))
        {   
            throw new CSException(CSException.INVALID_INPUT_ERR, null);
        }

        CSOperationCategoryData rt = context.access.createOperationCategory(
										context.csContext, catName, displayName, catDesc, overwriteExisting);

        CSOperationCategory opCat = new CSOperationCategoryImpl(context, rt);

		return opCat;
	}
	
    /**
     * Remove an operation category.
     * 
     * @param categoryName  String name of the category (NOT NULL)
     * @param removeUserOps Flag passed on to the server for the user operations in this category
     *
     * @throws CSException
     */
    public void removeOperationCategory(String categoryName, boolean removeUserOps) throws CSException 
    {
        // Verify non-null category name
        categoryName.length();

        // categoryName.length() above serves only as a null check, so a null name never reaches
        // this call.
        context.access.removeOperationCategory(context.csContext, categoryName, removeUserOps);
    }

	/**
	 * Retrieve a set of operations that would be available for the specified resource type.
	 * @param resourceType
	 * @return
	 * @throws CSException
	 */
	public CSOperation[] getAvailableOperations(int resourceType) throws CSException
	{
        // Filters locally over all operations, so no server-side type query is made.
        CSOperation[] ops = getAllOperations();

        ArrayList<CSOperation> result = new ArrayList<>();

        // Keeps getAllOperations' convention that null means no operations were found.
        if (ops == null)
            return null;

        for (int i=0; i < ops.length; i++)
        {
            // Bitwise test: an operation is kept if it shares any bit with resourceType, e.g. mask
            // 6 with type 2 matches and mask 4 with type 2 does not.
            if (0 != (ops[i].getTypesMask() & resourceType))
                result.add(ops[i]);
        }

        return result.toArray(new CSOperation[result.size()]);
	}

	/**
	 * Create a permission entry for the given principal and role.
	 *
	 * @param principal The user or group to be granted this permission
	 * @param role  Role containing the operations required for this principal
	 * @param inheritableSelection Inheritance kind of the entry
	 * @return CSPermissionEntry
	 * @throws CSException
	 */
    public CSPermissionEntry createPermissionEntry(CSPrincipal principal,
                                                   CSRole role,
                                                   int inheritableSelection) throws CSException
    {
		// The entry is built locally only; nothing is sent to the server at this point.
		if(principal == null || role == null)
			throw new CSException(CSException.INVALID_INPUT_ERR, null);

		// Create the permission entry data
		CSPermissionEntryData data = new CSPermissionEntryData(principal.getName(),
		                                                       role.getName(),
                                  inheritableSelection,
                                  principal instanceof CSGroup);

		return new CSPermissionEntryImpl(context, data);
	}
}
