/*
 * Wraps a sci_objectidtovpath_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_objectidtovpath_sVarray {
	public sci_objectidtovpath_s[] value;

	public sci_objectidtovpath_sVarray() {
	}

	public sci_objectidtovpath_sVarray(sci_objectidtovpath_s[] x) {
		value = x;
	}
}
