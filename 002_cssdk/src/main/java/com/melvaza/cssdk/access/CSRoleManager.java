package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;

/**
 * CSRoleManager is an interface representing the role-manager object which basically gives access to
 * most of the other role-based classes and methods.
 * <p>
 * Once authenticated with the TeamSite application server, a CSContext object is returned, which 
 * can then be used to access the CSRoleManager object.
 * <p>
 * All created roles will reside only under the currently connected domain.
 * </p>
 */
public interface CSRoleManager 
{
	/**
	 * Searches for and retrieves a role with the specified role name.
	 * 
	 * @param roleName 	The name of the role to retrieve.
	 * 
	 * @return The role with the specified role name, or <code>null</code> if the role cannot be retrieved. 
	 * @throws CSExpiredSessionException 	if session has expired.
	 * @throws CSRemoteException 			if a network error occurred.
	 * @throws CSException 					if the user is not authorized or any other error occurred.
	 */
	public CSRole lookupRole(String roleName) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	/**
	 * Searches for all roles.
	 * 
	 * @return A CSRole[] object identifying all accessible roles.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if the user is not authorized or any other error occurred.
	 */
	public CSRole[] getAllRoles() throws CSExpiredSessionException, CSRemoteException, CSException;
				
	/**
	 * Creates a role with the specified name, display name, description, ID, enabled status, 
	 * hidden status, and operations. The name of the parent roles for this role must also be specified. 
	 * You must be a super user or hold the Create Role Under Domain, Create Role Under Domain and Apps, 
     * or Super User operation to use this method.
	 * 
	 * @param roleName 		The name of the role to create.
	 * @param displayName	The display name of the role.
	 * @param description	The description of the role.
	 * @param enabled 		The enabled status of the role.
	 * @param hidden 		The hidden status of the role.
	 * @param operations 	An array of user operations belonging to the role.
	 * @param parentRoles 	An array of the parent roles of this role.
	 * <p>
	 * <code> createRole() </code> throws <code> CSInvalidRoleException </code> if the role operations 
	 * or the role parents cannot be found. The caller must be authorized to access them to use them 
     * for the creation or role.
	 * @return CSRole 						A new role.
	 * @throws CSExpiredSessionException	if session has expired.
	 * @throws CSRemoteException 			if a network error occurred.
	 * @throws CSAuthorizationException 	if the user is not authorized to create a role.
	 * @throws CSObjectAlreadyExistsException if the role name is already in use.
	 * @throws CSInvalidRoleException 		if role operations or parent roles cannot be found.
	 * @throws CSException 					if any other error occurred.
	 */
	public CSRole createRole(String roleName, String displayName, String description, boolean enabled, 
						     boolean hidden, int kind, CSOperation[] operations, CSRole[] parentRoles)
	throws CSExpiredSessionException, CSRemoteException, CSAuthorizationException, CSObjectAlreadyExistsException, CSInvalidRoleException, CSException;

	/**
	 * Searches for and retrieves all operations in the current domain.
	 * 
	 * @return An array of operations.	
	 * @throws CSExpiredSessionException 	if session has expired.
	 * @throws CSRemoteException 			if a network error occurred.
	 * @throws CSException 					if any other error occurred.
	 */
	public CSOperation[] getAllOperations() throws CSExpiredSessionException, CSRemoteException, CSException;

	/**
	 * Searches for and retrieves all operations belonging to the operation category with the specified ID 
	 * in the current domain.
	 * 
	 * @param categoryId 	The ID of the operation category.
	 * @return CSOperation[] An array of CSOperation objects.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public CSOperation[] getOperations(int categoryId) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	/**
	 * Searches for and retrieves all operation categories in the current domain.  
	 * 
	 * @return An array of operation categories.
	 * @throws CSExpiredSessionException 	if session has expired.
	 * @throws CSRemoteException 			if a network error occurred.
	 * @throws CSException 					if any other error occurred.
	 */
	public CSOperationCategory[] getAllOperationCategories() throws CSExpiredSessionException, CSRemoteException, CSException;	
	
	/**
	 * Searches for and retrieves all operation categories belonging to the 
	 * specified category type in the current domain.
	 * 
	 *	@param categoryType The category type.
	 * 	@return An array of operation categories.
	 * 	@throws CSExpiredSessionException 	if session has expired.
	 * 	@throws CSRemoteException 			if a network error occurred.
	 * 	@throws CSException 				if any other error occurred.
	 */
	public CSOperationCategory[] getOperationCategories(int categoryType) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	/**
	 * Defines a new user-defined operation and assigns it to a group (category). 
	 * You must be a super user or be a domain administrator to user this method.
	 * 
	 * @param opId 			ID of the user operation.
	 * @param categoryId 	ID of the operation category.
	 * @param defaultName 	Default display name of the user operation.
	 * @param description 	Description of the operation.
	 * @return CSOperation A CSOperation object.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public CSOperation createUserOperation(String opId, String categoryId, String defaultName, String description) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	/**
	 * Defines a new user-defined operation and assigns it to a group (category). 
	 * You must be a super user or be a domain administrator to user this method.
	 * 
	 * @param opId 			The operation ID.
	 * @param categoryId 	The ID of the operation category.
	 * @param defaultName 	Default display name of the user operation.
	 * @param description 	Description of the operation.
	 * @param type 			Type of the operation.
	 * @param roles 		List of roles that have privilege for this custom operation.
	 * @param operations 	List of operations that this new operation contains.
	 * @param isAllowOp 	<code>true</code> if <code>opId</code> will be allowed for the role.
	 * @return CSOperation A CSOperation object.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public CSOperation createUserOperation(String opId, String categoryId, String defaultName, String description, int type, String[] roles, String[] operations, boolean isAllowOp) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	
	/**
	 * Removes a user-defined operation. 
	 * You must be a super user or domain administrator to user this method.
	 * 
	 * @param opId 			The operation ID.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public void removeUserOperation(String opId) throws CSExpiredSessionException, CSRemoteException, CSException;
	
	
	/**
	 * Creates an operation category. You must be a super user or domain administrator to use this method.
	 * 
	 * @param categoryId 	The ID of the operation category.
	 * @param displayName 	Default display name of the operation category that appears in the user interface.
	 * @param description 	Description of the operation category.
	 * @param userDeletable <code>true</code> if the user category is deletable.
	 * @return CSOperationCategory A CSOperationCategory object.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public CSOperationCategory createOperationCategory(String categoryId, String displayName, String description, boolean userDeletable) throws CSExpiredSessionException, CSRemoteException, CSException;
		
	
	/**
	 * Removes an operation category. 
	 * You must be a super user or domain administrator to user this method.
	 * 
	 * @param categoryId 		The ID of the operation category to remove.
	 * @param deleteOperations 	<code>true</code> if the operations that belong to the category should be deleted.<br>
	 * 							<code>false</code> if the operations that belong to the category should be moved to the global category.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public void removeOperationCategory(String categoryId, boolean deleteOperations) throws CSExpiredSessionException, CSRemoteException, CSException;

	
	/**
	 * Searches for and retrieves all available operations that are categorized by 
	 * a category ID in the current domain.
	 * You must be a super user or have a role that has Common > BrowseOperation operation to use this method.
	 * 
	 * @param categoryId 	The ID of the operation category.
	 * @return CSOperation[] An array of CSOperation objects.
	 * @throws CSExpiredSessionException if session has expired.
	 * @throws CSRemoteException if a network error occurred.
	 * @throws CSException if any other error occurred.
	 */
	public CSOperation[] getAvailableOperations(int categoryId) throws CSExpiredSessionException, CSRemoteException, CSException;
	

 /**
  * Creates the permission entry with given attributes. 
	* You must be a super user or have Create Permission Under Files operation and context permissions to use this method.
  * @param principal A user or group(CSUser or CSGroup object).
  * @param role 	An object which implements CSRole.
  * @param type 	Integer which can have one of the values CSPermissionEntry.TYPE_ALLOW or CSPermissionEntry.TYPE_DENY.
  * @return An object which implements CSPermissionEntry.
  * @throws CSException 	if any other error occurred.
  */  		
	public CSPermissionEntry createPermissionEntry(CSPrincipal principal, CSRole role, int type) throws CSException;
}
