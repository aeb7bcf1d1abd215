/*
 * Wraps a sci_operation_category_s array in a public field, set directly or through the
 * constructor.
 */
package com.melvaza.sci;

public class sci_operation_category_sVarray {
	public sci_operation_category_s[] value;

	public sci_operation_category_sVarray() {
	}

	public sci_operation_category_sVarray(sci_operation_category_s[] x) {
		value = x;
	}

}
