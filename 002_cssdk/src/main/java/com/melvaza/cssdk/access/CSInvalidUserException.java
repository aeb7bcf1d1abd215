package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**  Exception that is thrown when using a CSUser object that no longer exists on the server
 * <p>Also thrown when a non-OS user is forced to change password.<p>
 */
public class CSInvalidUserException extends CSException
{
	/**
	 * EXCEPTION_ID 20 must stay unique among the exception types.
	 */
	public static final int EXCEPTION_ID = 20;	
	/**
	 * Code 925 means no such user; 2422 means the user exists but is not a TeamSite user.
	 */
	public static final int NOUSER_ERR = 925;	// user does not exist
	public static final int NOTSUSER_ERR = 2422; // user is not TeamSite user
	
	public CSInvalidUserException(int code, 
								  String msg, 
								  String aux)
	{
		super(code, msg, aux);
	}

} // end class CSInvalidUserException
