package com.melvaza.cssdk.access;

/**  CSInvalidSessionStringException - thrown when the session string being used is invalid
 */
public class CSInvalidSessionStringException extends CSAuthenticationException
{
	/**
	 * Subclass of CSAuthenticationException, so handlers that catch authentication failures also
	 * catch this, with its own EXCEPTION_ID 18.
	 */
	public static final int EXCEPTION_ID = 18;	
	/**
	 * Session-string errors 5004 sit apart from the creation and expiry codes 5011 and 5015.
	 */
	public static final int INVALID_SESSIONSTR_ERR = 5004;

	/**
	 * Constructor.
     * @param code exception code
     * @param msg error message associated with exception
     * @param aux auxiliary data
	 */
	public CSInvalidSessionStringException(int code, 
										   String msg, 
										   String aux)
	{
		super(code, msg, aux);
	}
	
	
}	 	// end class CSInvalidSessionStringException
