/*
 * Wraps a sci_perm_status_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_perm_status_sVarray {
	public sci_perm_status_s[] value;

	public sci_perm_status_sVarray() {
	}

	public sci_perm_status_sVarray(sci_perm_status_s[] x) {
		value = x;
	}

}
