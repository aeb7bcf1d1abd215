/*
 * Wraps a sci_objnamepair_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_objnamepair_sVarray {
	public sci_objnamepair_s[] value;

	public sci_objnamepair_sVarray() {
	}

	public sci_objnamepair_sVarray(sci_objnamepair_s[] x) {
		value = x;
	}

}
