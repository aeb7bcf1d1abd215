/*
 * Wraps a sci_newiterinfo_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_newiterinfo_sVarray {
	public sci_newiterinfo_s[] value;

	public sci_newiterinfo_sVarray() {
	}

	public sci_newiterinfo_sVarray(sci_newiterinfo_s[] x) {
		value = x;
	}
}
