package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSVPath;

/**
 * This interface represents the permission information for an object.
 *
 */
public interface CSPermissionInfo
{

	/**
	 * Returns the permission entries for the object. An array of CSPermissionEntry objects
	 * is returned.
	 * @return CSPermissionEntry[] Permission entries.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSPermissionEntry[] getPermissionEntries() throws CSException;

	/**
	 * Returns the vpath object for this object.
	 * @return CSVPath VPath object.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSVPath getVPath() throws CSException;
}
