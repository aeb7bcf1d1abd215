package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents an external user data source.
 */
public interface CSExternalDatabase extends CSUserDatabase 
{
	/**
	 * Gets the authentication URL for this data source.
	 * @return String The authentication URL.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getAuthenticationUrl() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Gets the name of the parameter that has a value of the username for this data source.
	 * @return String The parameter name for the username.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getParamUsername() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;
				
	/**
	 * Gets the name of the parameter that has a value of the password for this data source.
	 * @return String The parameter name for the password.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public String getParamPassword() 
		throws CSAuthorizationException,
				CSInvalidUserException, 
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;
				
	/**
	 * Gets the path/filename of the certificate to use as the Certificate Authority (CA)
	 * @return String The CA path/filename
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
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
	 * Gets the number of seconds the connection can be idle before timeout
	 * @return int Number of seconds the connection can be idle before timeout
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSInvalidUserException Exception that is thrown when the password is not correct.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public int getTimeout() 
		throws CSAuthorizationException, 
				CSInvalidUserException,
				CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

}
