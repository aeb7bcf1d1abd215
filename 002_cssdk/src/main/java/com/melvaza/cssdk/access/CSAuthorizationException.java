package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**  Exception that is thrown when Authorization fails for a user or the supplied auth
 * has expired
 */
public class CSAuthorizationException extends CSException
{
	/**
	 * Codes and EXCEPTION_ID are separate numbers; EXCEPTION_ID 3 identifies the exception type,
	 * not an error.
	 */
	public static final int ACCES_ERR = 13;
	public static final int PERM_ERR = 301;
	public static final int NOTALLOWED_ERR = 2439;
  	public static final int NOT_WRITABLE_ERR = 5046;
	public static final int EXCEPTION_ID = 3;	
	
	public CSAuthorizationException(int code, 
									String msg, 
									String aux)
	{
		// Arguments are forwarded unchanged to CSException.
		super(code, msg, aux);
	}

}	// end class CSAuthorizationException
