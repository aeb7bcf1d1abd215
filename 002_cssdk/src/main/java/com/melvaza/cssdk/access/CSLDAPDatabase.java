package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents an LDAP user data source.
 */
public interface CSLDAPDatabase extends CSUserDatabase 
{
	/**
	 *	Checks if the LDAP data source is a Microsoft Active Directory.
	 *	@return boolean True if is a Microsoft Active Directory.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public boolean isDatabaseOS() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 *	Indicates the server name of the data source.
	 *	@return String Server name for the data source.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getServerName() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 *	Indicates the port used by the data source to access LDAP.
	 *	@return String The port used by the data source to access LDAP.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getPort() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 *	Indicates the search key parameter used to filter results returned by the data source.
	 *	@return String The search key used to filter results returned by the data source, otherwise NULL.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getSearchKey() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 *	Indicates the port number used by the data source for SSL connections.
	 *	@return String The port number used by the data source for SSL connections, otherwise NULL.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getSSLPort() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;
				
	/**
	 *	Indicates the certificate being used to authenticate to the LDAP server, if applicable.
	 *	@return String The certificate used with the LDAP data source, otherwise NULL.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getCAFile() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;
				
	/**
	 *	Indicates the DN base used by this data source.
	 *	@return String DN base used by this data source.
	 *	@throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 *	@throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 *	@throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getDNBase() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;
	
	/**
	 * Indicates the account's user name used to authenticate the LDAP account to the server.
	 * @return String Account name used to authenticate the LDAP account to the server.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAccountName() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Indicates the account's password used to authenticate the LDAP account to the server.
	 * @return String Account password used to authenticate the LDAP account to the server.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAccountPassword() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Indicates the attribute used to map the users email to this data source.
	 * @return String Attribute used to map the users email to this data source.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAttrEmail() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Indicates the attribute used for display names by this data source.
	 * @return String Attribute used for display names by this data source.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAttrDisplayName() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Indicates the attribute used for sync names by this data source.
	 * @return String Attribute used for sync names by this data source.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAttrSyncName() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Indicates the attribute used for sync values by this data source.
	 * @return String Attribute used for sync values by this data source.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAttrSyncValues() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

}
