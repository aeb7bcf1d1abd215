/*
 * Wraps an array of XML file descriptors in a public value field.
 */
package com.melvaza.sci;

public class sci_xmlfile_sVarray
{
	public sci_xmlfile_sVarray() {}
	public sci_xmlfile_sVarray(sci_xmlfile_s[] x) {
		value = x;
	}
	public sci_xmlfile_s[] value;
};
