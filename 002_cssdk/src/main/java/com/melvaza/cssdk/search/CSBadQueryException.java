package com.melvaza.cssdk.search;

import com.melvaza.cssdk.common.CSException;

/**
 * An exception thrown when a search fails because the query passed to
 * <code>search</code> has some bad construction or syntax.
 * 
 * @see  CSSearchEngine#search
 */
public class CSBadQueryException extends CSException
{

	/**
	 * <code>Constructor</code>
	 * 
	 * @param commandCode
	 * @param errorCode
	 * @param auxiliaryErrorData
	 */
	public CSBadQueryException(int commandCode, String errorCode,
			String auxiliaryErrorData)
	{
		// All arguments pass unchanged to CSException.
		super(commandCode, errorCode, auxiliaryErrorData);
	}

};
