package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**  Exception that is thrown when using a CSGroup object that no longer exists on the server
 */
public class CSInvalidGroupException extends CSException
{
	/**
	 * EXCEPTION_ID 14 is a type identifier, separate from error code 2410.
	 */
	public static final int EXCEPTION_ID = 14;
	public static final  int NOGROUP_ERR = 2410;

	public CSInvalidGroupException(int code, 
								   String msg, 
								   String aux)
	{
		super(code, msg, aux);
	}

}
