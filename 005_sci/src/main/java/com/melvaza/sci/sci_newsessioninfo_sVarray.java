/*
 * Wraps a sci_newsessioninfo_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_newsessioninfo_sVarray {
	public sci_newsessioninfo_s[] value;

	public sci_newsessioninfo_sVarray() {
	}

	public sci_newsessioninfo_sVarray(sci_newsessioninfo_s[] x) {
		value = x;
	}
}
