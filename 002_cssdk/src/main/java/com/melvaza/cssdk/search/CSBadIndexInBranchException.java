package com.melvaza.cssdk.search;

import com.melvaza.cssdk.common.CSException;

/**
 * An exception thrown when a search is requested using an invalid branch ID
 * in the indexed branch sub-list.
 */
public class CSBadIndexInBranchException extends CSException
{

	/**
	 * <code>Constructor</code>
	 * 
	 * @param commandCode
	 * @param errorCode
	 * @param auxiliaryErrorData
	 */
	public CSBadIndexInBranchException(int commandCode, String errorCode,
			String auxiliaryErrorData)
	{
		// All arguments pass unchanged to CSException.
		super(commandCode, errorCode, auxiliaryErrorData);
	}

};
