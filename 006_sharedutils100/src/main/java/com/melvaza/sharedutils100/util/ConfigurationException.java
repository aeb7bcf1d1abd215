package com.melvaza.sharedutils100.util;

/**
 * Checked exception carrying only a message.
 */
public class ConfigurationException extends Exception {

	/**
	 * Constructs a ConfigurationException with the given message.
	 *
	 * @param message - the detail message
	 */
	public ConfigurationException(String message) {
		// Detail message only; no cause is chained.
		super(message);
	}
}
