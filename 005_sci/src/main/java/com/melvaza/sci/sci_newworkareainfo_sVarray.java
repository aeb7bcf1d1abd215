/*
 * Wraps a sci_newworkareainfo_s array by reference; value remains null unless an array is passed.
 */
package com.melvaza.sci;

public class sci_newworkareainfo_sVarray {
	public sci_newworkareainfo_s[] value;

	public sci_newworkareainfo_sVarray() {
	}

	public sci_newworkareainfo_sVarray(sci_newworkareainfo_s[] x) {
		value = x;
	}
}
