/*
 * Wraps a sci_oafse_s array by reference; value is null by default.
 */
package com.melvaza.sci;

public class sci_oafse_sVarray {
	public sci_oafse_s[] value;

	public sci_oafse_sVarray() {
	}

	public sci_oafse_sVarray(sci_oafse_s[] x) {
		value = x;
	}
}
