package com.melvaza.sharedutils100.util;

/**
 * Class implements an Exception for invalid permissions
 *
 */
public class InvalidPermissionException extends Exception 
{
	/**
	 * Checked exception carrying only a message.
	 */
	public InvalidPermissionException(String message)
	{
		super(message);
	}
}
