/*
 * Wraps a sci_permission_context_s array in a public field, set directly or through the
 * constructor.
 */
package com.melvaza.sci;

public class sci_permission_context_sVarray {
	public sci_permission_context_s[] value;

	public sci_permission_context_sVarray() {
	}

	public sci_permission_context_sVarray(sci_permission_context_s[] x) {
		value = x;
	}

}
