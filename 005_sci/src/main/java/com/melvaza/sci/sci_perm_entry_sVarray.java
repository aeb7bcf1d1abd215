/*
 * Wraps a sci_perm_entry_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_perm_entry_sVarray {
	public sci_perm_entry_s[] value;

	public sci_perm_entry_sVarray() {
	}

	public sci_perm_entry_sVarray(sci_perm_entry_s[] x) {
		value = x;
	}

}
