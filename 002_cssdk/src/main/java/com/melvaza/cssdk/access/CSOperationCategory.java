package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents an operation category.
 */
public interface CSOperationCategory 
{
    /**
	 * BUILTIN operation category.
	 */
	public static final int BUILTIN_OPERATION_CATEGORY = 1;
    /**
	 * CUSTOM operation category.
	 */
	public static final int CUSTOM_OPERATION_CATEGORY = 2;

	/**
	 * Returns the name of the operation category.
	 * @return operation category name
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public String getName() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the display name of the operation category.
	 * @return operation category display name
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public String getDisplayName() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the comment of the operation category.
	 * @return operation category comment
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public String getDescription() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns a list of operations defined in the operation category.
	 * @return list of operations
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public CSOperation[] getOperations() throws CSExpiredSessionException, CSRemoteException, CSException;
	/**
	 * Returns the type of the operation category.
	 * @return operation category kind
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSRemoteException if an unrecoverable error occurs in a communications call.
	 * @throws CSException generic ContentSvr Exception thrown when no other specific exception type is applicable.
	 */
	public int getKind() throws CSExpiredSessionException, CSRemoteException, CSException;
}
