package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.xml.Elementable;

/**
 * Represents the principal attributes of users, OS users, groups, and OS groups.
 *
 */
public interface CSPrincipal extends Elementable
{
	/**
	 * Retrieves the CMT user or group name. Use this API after an
	 * update to see the change.
	 * @return CMT user or group name.
	 */
	public String getName();

	/**
	 * Retrieves the display name of the user or group.
	 * @return display name of the user or group
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getDisplayName() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Retrieves the full (display) name of the user or group.
	 * @return full or display name of the user or group
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getFullName() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Sets the full (display) name of the user or group.
	 * @param fullName The user or group's full name
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setFullName(String fullName) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Retrieves the comment associated with the user or group.
	 * @return comment
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getDescription() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Sets the comment associated with the user or group.
	 * @param description The description to set for a user or group
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public void setDescription(String description) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException ;

	/**
	 * Verifies that the user or group object is valid on the server. 
	 * It issues a round-trip to the server to determine if the user 
	 * or group object can be found in the master database.
	 * @return true if  the user or group object is valid on the server.
	 */
	public boolean isValid() ;

}
