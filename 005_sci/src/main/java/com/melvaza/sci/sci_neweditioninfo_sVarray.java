/*
 * Wraps a sci_neweditioninfo_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_neweditioninfo_sVarray {
	public sci_neweditioninfo_s[] value;

	public sci_neweditioninfo_sVarray() {
	}

	public sci_neweditioninfo_sVarray(sci_neweditioninfo_s[] x) {
		value = x;
	}
}
