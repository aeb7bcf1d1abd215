package com.melvaza.sharedutils100.mail;

public class MailConfigException extends Exception {
	
	/**
	 * @param message error message to display
	 */
	public MailConfigException(String message) {
		// This is thrown when mail configuration or content is invalid.
		super(message);
	}

	/**
	 * @param message error message to display
	 * @param originalException original exception
	 */
	public MailConfigException(String message, Throwable originalException) {
		super(message, originalException);
	}
}
