/*
 * Wraps an array of sci_newbranchinfo_s by reference; value stays null under the no-argument
 * constructor.
 */
package com.melvaza.sci;

public class sci_newbranchinfo_sVarray {
	public sci_newbranchinfo_s[] value;

	public sci_newbranchinfo_sVarray() {
	}

	public sci_newbranchinfo_sVarray(sci_newbranchinfo_s[] x) {
		value = x;
	}
}
