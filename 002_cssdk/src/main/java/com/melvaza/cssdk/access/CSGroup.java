package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents a user or OS group.
 *
 * The following collections can also be retrieved using the <a  href="CSSearch.html">CSSearch</a> interface:
 * <br> * All users in the group and all users in nested groups
 * <br> * All users in the group
 * <br> * All nested groups
 * <br> * All ts groups in which the group is nested
 */

public interface CSGroup extends CSPrincipal, CSCacheableObject
{
	/**
	 * The group is a TeamSite group.
	 */
	public static final int TS_GROUP = 0;

	/**
	 * The group is an OS group.
	 */
	public static final int OS_GROUP = 1;

	/**
	 * Gets the collection of users in the group.
	 * @param includeRecursive If true, gets the recursive list of users in the group.
	 * @return CSIterator An iterator of members in the group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getUsers(boolean includeRecursive) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Gets the collection of groups nested in the group.
	 * @param includeRecursive If true, gets the recursive list of groups nested in the group.
	 * @return CSIterator An iterator of nested groups.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getGroups(boolean includeRecursive) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Gets the collection of parent groups in which the group is nested.
	 * @param includeRecursive If true, gets the recursive list of groups in which the group is nested.
	 * @return CSIterator An iterator of parent groups.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getParentGroups(boolean includeRecursive) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Adds a list of users to this group.
	 * @param users The list of users to add to the group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void addUsers(CSUser[] users) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Adds a list of groups to nest into this group.
	 * @param groups The list of groups to add into the group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void addGroups(CSGroup[] groups) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Removes a list of users from this group.
	 * @param users The list of users to remove.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void removeUsers(CSUser[] users) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Removes a list of groups nested in this group.
	 * @param groups The list of groups to remove from this group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void removeGroups(CSGroup[] groups) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Deletes the  group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void delete() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Gets the list of administrators for the group.
	 * @return CSIterator An iterator of CSUser objects.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator getAdministrators() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Adds a list of administrators for this group.
	 * @param administrators The list of administrators to add to this group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void addAdministrators(CSUser[] administrators) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Removes a list of administrators from this group.
	 * @param administrators The list of administrators to remove from this group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void removeAdministrators(CSUser[] administrators) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Get the kind of group. 
	 * @return int TS_GROUP or OS_GROUP.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public int getKind() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Returns the number of members in the group.
	 * @param includeRecursive If true, gets the recursive count of members in the group.
	 * @param includeUsers If true, includes the users in the count.
	 * @return int The number of member objects in the group.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public int getMemberCount(boolean includeRecursive, boolean includeUsers) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

}
