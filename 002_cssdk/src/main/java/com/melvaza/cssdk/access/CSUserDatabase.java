package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The CSUserDatabase interface represents the implementation of a user database.
 * The user database is also known as a domain. A user database is configured in a user data store. TeamSite
 * supports plugging multiple user databases to a domain so that the users from those databases can be included 
 * as users of TeamSite domain. Any configured databases can be accessed for a list of attributes. However, 
 * only the base database is allowed to modify the attributes.  
  */
public interface CSUserDatabase 
{
	/** LDAP based User Database */
	public final static int DB_LDAP = 1;
	/** External User Database */
	public final static int DB_EXTERNAL_SOURCE = 2;
	/** Combined LDAP and External User Database */
	public final static int DB_LDAP_AND_EXTERNAL_SOURCE = 3;
	/** Operating System based User Database */
	public final static int DB_OS = 4;
	/** Non Operating System based User Database */
	public final static int DB_NONOS = 5;
	
	/**
	 * Returns the name of this user database
	 * 
	 * @return java.lang.String an unique name representing this user database.
	 * @throws CSException if any other kind of error occurred.	
	 */
	public String getName() throws CSException;

	/** Returns the display name of the user database
	 *
	 * @return The DisplayName of this user database
	 * @throws CSAuthorizationException if the caller is not authorized.
	 * @throws CSInvalidUserException the user is no longer valid.
	 * @throws CSRemoteException if a network-related error occurred.
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSException if any other kind of error occurred.	
	 */
	public String getDisplayName()
		throws CSAuthorizationException, CSInvalidUserException, CSRemoteException, 
			   CSExpiredSessionException, CSException;


	/** Returns the description text of the user database
	 *
	 * @return The Description of this user database
	 * @throws CSAuthorizationException if the caller is not authorized.
	 * @throws CSInvalidUserException the user is no longer valid.
	 * @throws CSRemoteException if a network-related error occurred.
	 * @throws CSExpiredSessionException if the session has expired.
	 * @throws CSException if any other kind of error occurred.	
	 */
	public String getDescription()
		throws CSAuthorizationException, CSInvalidUserException, CSRemoteException, 
			   CSExpiredSessionException, CSException;

	/** 
	 * Returns the Database Type, one of the DB_ constants of this interface.
	 *
	 * @return The type of this user database
	 * @throws CSException if any other kind of error occurred.	
	 */
	public int getType() throws CSException;
	
	/**
	 * Retrieves the details for the LDAP database type.
	 *
	 * @return LDAP Database details object.
	 * @throws CSAuthorizationException if the caller is not authorized
	 * @throws CSExpiredSessionException if the session has expired
	 * @throws CSRemoteException if a network-related error occurred.
	 * @throws CSException if the user database specified is not of type LDAP (DB_LDAP) or
	 *            any other kind of error occurred.
	 */
	public CSLDAPDatabase getLDAPDatabaseDetails() throws CSAuthorizationException,
																											CSExpiredSessionException, CSRemoteException,
																											CSException;

	/**
	 * Retrieves the details for the External/Dynamic database type.
	 *
	 * @return Dynamic/External Database details object.
	 * @throws CSAuthorizationException if the caller is not authorized
	 * @throws CSExpiredSessionException if the session has expired
	 * @throws CSRemoteException if a network-related error occurred.
	 * @throws CSException if the database is not of type External (DB_EXTERNAL_SOURCE) 
	 * or any other kind of error occurred.
	 */
	public CSExternalDatabase getExternalDatabaseDetails() throws CSAuthorizationException,
																														CSExpiredSessionException, CSRemoteException,
																														CSException;
    
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString();
}
