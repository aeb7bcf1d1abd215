/*
 * Wraps a sci_objectidtovpath_batch_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_objectidtovpath_batch_sVarray {
	public sci_objectidtovpath_batch_s[] value;

	public sci_objectidtovpath_batch_sVarray() {
	}

	public sci_objectidtovpath_batch_sVarray(sci_objectidtovpath_batch_s[] x) {
		value = x;
	}
}
