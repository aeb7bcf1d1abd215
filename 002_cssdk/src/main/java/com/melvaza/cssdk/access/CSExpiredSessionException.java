package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSException;

/**  CSExpiredSessionException - thrown when re-loading object when the session has timed out
 */
public class CSExpiredSessionException extends CSException
{
	/**
	 * EXCEPTION_ID 5 identifies this exception type and must stay distinct from the other
	 * EXCEPTION_ID values.
	 */
	public static final int EXCEPTION_ID = 5;
    /**
     * Error code for a timed-out session string.
     */
    public static final int SESSIONSTR_EXPIRED_ERR = 5015;

	/** 
    * Construct with specified error message.
    * @param code exception code
    * @param msg error message associated with exception
    * @param aux auxiliary data
	 */
	public CSExpiredSessionException(int code, 
									 String msg, 
									 String aux)
	{
		super(code, msg, aux);
	}

}
