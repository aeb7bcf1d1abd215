/*
 * Wraps a sci_objid_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_objid_sVarray {
	public sci_objid_s[] value;

	public sci_objid_sVarray() {
	}

	public sci_objid_sVarray(sci_objid_s[] x) {
		value = x;
	}
}
