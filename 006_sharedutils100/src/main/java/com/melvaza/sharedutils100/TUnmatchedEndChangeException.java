package com.melvaza.sharedutils100;

/**
 * Thrown when endChange is called more often than beginChange.
 */

public class TUnmatchedEndChangeException extends Exception
{
	/**
	 * Constructs TUnmatchedEndChangeException.
	 */    
	public TUnmatchedEndChangeException()
	{
		// The default message omits the class-name prefix that TObjectChangeSupport adds.
		this("Received too many calls to endChange.");
	}
	/**
	 * Constructs TUnmatchedEndChangeException.
	 */    
	public TUnmatchedEndChangeException(String strMsg)
	{
		super(strMsg);
	}
}
