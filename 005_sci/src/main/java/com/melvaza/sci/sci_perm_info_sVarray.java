/*
 * Wraps a sci_perm_info_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_perm_info_sVarray {
	public sci_perm_info_s[] value;

	public sci_perm_info_sVarray() {
	}

	public sci_perm_info_sVarray(sci_perm_info_s[] x) {
		value = x;
	}

}
