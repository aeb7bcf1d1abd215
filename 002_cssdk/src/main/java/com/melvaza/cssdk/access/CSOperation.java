package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents an operation.
 * <br>Provides functionality to get a CSOperation's required checks and
 * role based checks.<BR>
 */
public interface CSOperation 
{
    /**
	 * BUILTIN operation.
	 */
    public static final int BUILTIN_OPERATION = 1;
    /**
	 * CUSTOM operation.
	 */
    public static final int CUSTOM_OPERATION = 2;


	/**
	 * Global operation type
	 */
	public static final int OPERATION_TYPE_GLOBAL = 1;		
	/**
	 * Server operation type
	 */
	public static final int OPERATION_TYPE_SERVER = 2;	
	/**
	 * Store operation type
	 */
	public static final int OPERATION_TYPE_STORE = 4;
	/**
	 * Branch operation type
	 */	
	public static final int OPERATION_TYPE_BRANCH = 8;
	/**
	 * Edition operation type
	 */
	public static final int OPERATION_TYPE_EDITION = 16;
	/**
	 * Staging operation type
	 */
	public static final int OPERATION_TYPE_STAGING = 32;
	/**
	 * WorkArea operation type
	 */
	public static final int OPERATION_TYPE_WORKAREA = 64;
	/**
	 * Directory operation type
	 */
	public static final int OPERATION_TYPE_DIR = 128;
	/**
	 * Simple File operation type
	 */
	public static final int OPERATION_TYPE_SIMPLEFILE = 256;
	/**
	 * SymLink operation type
	 */
	public static final int OPERATION_TYPE_SYMLINK = 512;
	/**
	 * Hole operation type
	 */
	public static final int OPERATION_TYPE_HOLE = 1024;
    /**
     * Workflow operation type
     */
	public static final int OPERATION_TYPE_WORKFLOW = 2048;
    /** 
     * Task operation type
     */
    public static final int OPERATION_TYPE_TASK = 4096;
					
	/**
	 * File operation type.  (This is a union of 
	 * 	OPERATION_TYPE_DIR, OPERATION_TYPE_SIMPLEFILE, OPERATION_TYPE_SYMLINK, OPERATION_TYPE_HOLE)
	 */
	public static final int OPERATION_TYPE_FILE = 1920;	// DIR|SIMPLEFILE|SYMLINK|HOLE

	/**
	 * Returns the name of the operation.
	 * @return operation name
	 */
	public String getName();
	/**
	 * Returns the display name of the operation.
	 * @return display name
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public String getDisplayName() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the comment of the operation.
	 * @return comment
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public String getDescription() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the category of the operation.
	 * @return category  or null if there is no category for the operation.
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public CSOperationCategory getCategory() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the type mask that indicates the operation type to which this operation applies.
	 * @return value to be compared to symbolic defines for operation type.
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public int getTypesMask() throws CSExpiredSessionException, CSRemoteException, CSException;
    /**
    * Retrieve the operation required checks. A required check is one of 
    * the checks set in the internal representation of a role object.
    * @return array of strings of required checks.
    * @throws CSExpiredSessionException if the session has expired.
    * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
    * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
    */ 
   public String[] getRequiredChecks() throws CSExpiredSessionException, CSRemoteException, CSException;
    /**
    * Retrieve the operation role based checks. A role based check is one 
    * that can be set through the Create Role dialog.
    * @return array of strings of role based checks. 
    * @throws CSExpiredSessionException if the session has expired.
    * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
    * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
    */ 
   public String[] getRoleBasedChecks() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the kind of the operation.
	 * @return operation kind
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public int getKind() throws CSExpiredSessionException, CSRemoteException, CSException;
}
