package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**
 * CSInvalidRoleException is thrown when the <A href="CSRole.html#isValid()">CSRole.isValid()</A>
 * method is called on an invalid CSRole object.
 *
 */
public class CSInvalidRoleException extends CSException 
{
	/**
	 * EXCEPTION_ID 17 must stay unique among the exception types.
	 */
	public static final int EXCEPTION_ID = 17;	
	/**
	 * Error code raised when the role cannot be found.
	 */
	public static final int NOROLE_ERR = 2200;
	
	public CSInvalidRoleException(int code, 
					   String msg, 
					   String aux)
	{
		super(code, msg, aux);
	}

} // end class CSInvalidRoleException
