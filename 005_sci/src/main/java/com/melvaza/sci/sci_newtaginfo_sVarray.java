/*
 * Wraps a sci_newtaginfo_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_newtaginfo_sVarray {
	public sci_newtaginfo_s[] value;

	public sci_newtaginfo_sVarray() {
	}

	public sci_newtaginfo_sVarray(sci_newtaginfo_s[] x) {
		value = x;
	}
}
