package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;

/**
 * Represents an LDAP group.
 *
 * Retrieves the properties of an LDAP group without loading an
 * entire TeamSite session. You cannot modify properties of an
 * LDAP group through the Access API.
 *
 */
public interface CSLDAPGroup
{
	/**
	 * Gets the name of the LDAP group.
	 * @return LDAP group name.
	 */
	public String getName();

	/**
	 * Retrieves the display name of the LDAP group.
	 * @return display name
	 */
	public String getDisplayName();

	/**
	 * Retrieves a list of subgroups in the LDAP group.
	 * @return CSIterator An iterator of subgroups.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getSubGroups() throws CSException;

	/**
	 * Retrieves a list of users in the LDAP group.
	 * @param includeSubGroups If true, the subgroups are included in the list.
	 * @return CSIterator An iterator of users.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getUsers(boolean includeSubGroups) throws CSException;

}
