/*
 * Wraps a sci_objectids_batch_s array by reference; value is null under the no-argument
 * constructor.
 */
package com.melvaza.sci;

public class sci_objectids_batch_sVarray {
	public sci_objectids_batch_s[] value;

	public sci_objectids_batch_sVarray() {
	}

	public sci_objectids_batch_sVarray(sci_objectids_batch_s[] x) {
		value = x;
	}
}
