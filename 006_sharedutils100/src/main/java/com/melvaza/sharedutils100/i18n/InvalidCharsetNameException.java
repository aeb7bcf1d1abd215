/*
 * Checked exception with no message, thrown when a charset name has no non-empty mapping.
 */
package com.melvaza.sharedutils100.i18n;

public class InvalidCharsetNameException extends Exception {

	public InvalidCharsetNameException() {

		super();

	}

}
