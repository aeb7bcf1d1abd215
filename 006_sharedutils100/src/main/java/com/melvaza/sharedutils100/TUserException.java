package com.melvaza.sharedutils100;

/**
 * Low level class describing an exception of which detail is intended solely for a consumer
 * of this API. Any exception, instance of this class or of its subclass
 * should include an error message that can be safely communicated to end user.
 */
public class TUserException extends TException
{
	/**
	 * Message text here is meant to be shown to the end user as it stands.
	 */
	protected TUserException(String detailMessage)
	{
		super(detailMessage);
	}
	
	/**
	 * The user message carries a bundle key and parameters, resolved when localized.
	 */
	protected TUserException(TUserMessage userMessage)
	{
		super(userMessage);
	}
	
	/**
	 * The original exception is kept as the cause while only the user message is shown.
	 */
	protected TUserException( TUserMessage userMessage, Throwable originalException)
	{						
		super(userMessage, originalException);
	}
}
