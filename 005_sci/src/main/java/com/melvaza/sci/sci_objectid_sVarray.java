/*
 * Wraps a sci_objectid_s array by reference; value remains null unless supplied.
 */
package com.melvaza.sci;

public class sci_objectid_sVarray {
	public sci_objectid_s[] value;

	public sci_objectid_sVarray() {
	}

	public sci_objectid_sVarray(sci_objectid_s[] x) {
		value = x;
	}
}
