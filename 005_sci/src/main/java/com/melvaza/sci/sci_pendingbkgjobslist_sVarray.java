/*
 * Wraps a sci_pendingbkgjobslist_s array in a public field, set directly or through the
 * constructor.
 */
package com.melvaza.sci;

public class sci_pendingbkgjobslist_sVarray {
	public sci_pendingbkgjobslist_s[] value;

	public sci_pendingbkgjobslist_sVarray() {
	}

	public sci_pendingbkgjobslist_sVarray(sci_pendingbkgjobslist_s[] x) {
		value = x;
	}

}
