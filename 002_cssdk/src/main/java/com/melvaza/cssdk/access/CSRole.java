package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents a role.
 */
public interface CSRole extends CSCacheableObject
{
	/**
	 * The submit model.
	 */
	public static final int CS_LOCKMODEL_SUBMITLOCK = 0;

	/**
	 * The optional write lock model.
	 */
	public static final int CS_LOCKMODEL_OPTIONALWRITELOCK = 1;

	/**
	 * The mandatory write lock model.
	 */
	public static final int CS_LOCKMODEL_MANDATORYWRITELOCK = 2;

	/**
	 * There is no lock model.
	 */
	public static final int CS_NO_LOCKMODEL = 4;

	/**
	 * Indicates that the role is allowed to delete vpaths.
	 */
	public static final String kHasFileDeletePermission = new String("HasFileDeletePermission");

	/**
	 * Indicates that the role is allowed to read vpaths.
	 */
	public static final String kHasFileReadPermission = new String("HasFileReadPermission");

	/**
	 * Indicates that the role is allowed to rename vpaths.
	 */
	public static final String kHasFileRenamePermission = new String("HasFileRenamePermission");

	/**
	 * Indicates that the role is allowed to write vpaths.
	 */
	public static final String kHasFileWritePermission = new String("HasFileWritePermission");

	/**
	 * Indicates that the role is allowed to write vpaths or the user is the owner of the vpath.
	 */
	public static final String kHasFileWritePermissionOrOwner = new String("HasFileWritePermissionOrOwner");

	/**
	 * Indicates that the check allows users to see the file if they are the owner of the job.
	 */
	public static final String kIsJobOwner = new String("IsJobOwner");

	/**
	 * Indicates that the role allows users to see the file if they are an assignee on a running task
	 * in a job, or if they are the owner of the job.
	 */
	public static final String kIsTaskOrJobOwner = new String("IsTaskOrJobOwner");

	/**
	 * Indicates that the role allows users to see the file only if they are a member of the workarea.
	 */
	public static final String kIsWorkareaMember = new String("IsWorkareaMember");

	/**
	 * Indicates that the role allows user to see the file in the workarea but not to edit it.
	 */
	public static final String kIsWorkareaReadable = new String("IsWorkareaReadable");

	/**
	 * Indicates that the role allows users to see the file if the file meets the locking constraints shown in the workarea.
	 */
	public static final String kMeetsLockingConstraints = new String("MeetsLockingConstraints");

	/**
	 * Indicates that the file must be in a workarea for the user to view it.
	 */
	public static final String kInWorkarea = new String("InWorkarea");

	/**
	 * Indicates that the file must be locked for the user to view it.
	 */
	public static final String kIsLocked = new String("IsLocked");

	/**
	 * Indicates that the file must be not locked for the user to view it
	 */
	public static final String kIsNotLocked = new String("IsNotLocked");

	/**
	 * Indicates that the file must be checked out to the user to be seen
	 */
	public static final String kIsPrivate = new String("IsPrivate");

	/**
	 * Indicates the file must not be checked out to the user to be seen
	 */
	public static final String kIsNotPrivate = new String("IsNotPrivate");

	/**
	 * Returns the name of a role.
	 * @return CMT role name.
	 */
	public String getName();

	/**
	 * Returns the display name of a role.
	 * @return display name
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getDisplayName() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the display name of a role.
	 * @param displayName Display name to be set to the role.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setDisplayName(String displayName) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;



	/**
	 * Returns the comment of a role.
	 * @return comment
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getDescription() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the description of a role.
	 * @param description Description to be set to the role.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setDescription(String description) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Checks whether the role provides permission to override WorkFlow permissions from outside a workflow.
	 * @return true if the role provides permission; otherwise false.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public boolean isOverrideWorkflowPermissions() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the permission to override WorkFlow permissions from outside a workflow.
	 * @param override When true, assigns permission to the role to override WorkFlow permissions.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setOverrideWorkflowPermissions(boolean override) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Checks whether the role provides permission to override WorkArea permissions from outside a workarea.
	 * @return true if the role provides permission; otherwise false.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public boolean isOverrideWorkareaPermissions() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the permission to override Workarea permissions from outside the workarea.
	 * @param override When true, assigns permission to the role to override Workarea permissions.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setOverrideWorkareaPermissions(boolean override) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Gets the locking model associated with the role.
	 * @return locking model
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public int getLockingModel() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the locking model for a role.
	 * @param lockingModel The locking model (one of the CS_LOCKMODEL_* enumeration)
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setLockingModel(int lockingModel) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Adds a list of operations to the role.
	 * @param operations List of operations to be added to the role.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void addOperations(CSOperation[] operations) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Removes a list of operations from the role.
	 * @param operations The list of operations to be removed from the role.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void removeOperations(CSOperation[] operations) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Adds a list of roles to the delegable role set.
	 * @param roles List of roles.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void addDelegableRoles(CSRole[] roles) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Removes a list of roles from the delegable role set.
	 * @param roles List of role to be removed from the delegable role set.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void removeDelegableRoles(CSRole[] roles) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** 
	 * Sets the list of roles in the delegable role set.
	 * @param roles List of roles to set in the delegable role set.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setDelegableRoles(CSRole[] roles) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** Returns the list of roles in the delegable role set.
	 * @return CSRole[] Array of CSRole objects.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSRole[] getDelegableRoles() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;



	/** Returns the list of operations in the role.
	 * @return CSOperation[] Array of CSOperation objects.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSOperation[] getOperations() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException ;


	/** Sets the list of operations in the role.
	 * @param operations Array of CSOperation objects.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setOperations(CSOperation[] operations) throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException;



	/**
	 * Deletes a role.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void delete() throws CSAuthorizationException, CSExpiredSessionException, CSRemoteException, CSException;


	/**
	 * Verifies if the role object is valid. It issues a round-trip to the server to determine if the role object can be found in the master database.
	 * @return true if the role object is valid on the server.
	 */
	public boolean isValid();
}
