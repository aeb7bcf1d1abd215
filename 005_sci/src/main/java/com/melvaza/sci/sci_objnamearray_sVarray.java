/*
 * Wraps a sci_objnamearray_s array in a public field, set directly or through the constructor.
 */
package com.melvaza.sci;

public class sci_objnamearray_sVarray {
	public sci_objnamearray_s[] value;

	public sci_objnamearray_sVarray() {
	}

	public sci_objnamearray_sVarray(sci_objnamearray_s[] x) {
		value = x;
	}

}
