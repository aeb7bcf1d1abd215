/*
 * Wraps a sci_newcheckpointinfo_s array as passed in; it is null until one is supplied.
 */
package com.melvaza.sci;

public class sci_newcheckpointinfo_sVarray {
	public sci_newcheckpointinfo_s[] value;

	public sci_newcheckpointinfo_sVarray() {
	}

	public sci_newcheckpointinfo_sVarray(sci_newcheckpointinfo_s[] x) {
		value = x;
	}
}
