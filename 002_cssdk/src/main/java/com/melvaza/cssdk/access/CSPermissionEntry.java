package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**
 * Represents a permission entry (role and principal pair) for a vpath.
 *
 */
public interface CSPermissionEntry
{
	/**
	 * A permission owner entry.
	 */
	public static final int CS_OWNER_ENTRY = 0;

	/**
	 * A permission regular entry.
	 */
	public static final int CS_REGULAR_ENTRY = 1;

	/**
	 * Returns the role in the entry.
	 * @return CSRole role
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSRole getRole() throws CSException;


	/**
	 * Returns the entry kind such as owner or regular.
	 * @return int entry kind
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public int getKind() throws CSException;


	/** Returns the principal in the entry.
	 * @return CSPrincipal principal
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSPrincipal getPrincipal() throws CSException;


}
