/*
 * Wraps a sci_perm_attribs_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_perm_attribs_sVarray {
	public sci_perm_attribs_s[] value;

	public sci_perm_attribs_sVarray() {
	}

	public sci_perm_attribs_sVarray(sci_perm_attribs_s[] x) {
		value = x;
	}

}
