/*
 * Wraps a sci_newfseinfo_s array by reference; value stays null unless supplied.
 */
package com.melvaza.sci;

public class sci_newfseinfo_sVarray {
	public sci_newfseinfo_s[] value;

	public sci_newfseinfo_sVarray() {
	}

	public sci_newfseinfo_sVarray(sci_newfseinfo_s[] x) {
		value = x;
	}
}
