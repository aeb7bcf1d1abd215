/*
 * Wraps an array of XML query strings in a public value field.
 */
package com.melvaza.sci;

public class sci_xmlquery_sVarray
{
	public sci_xmlquery_sVarray() {}
	public sci_xmlquery_sVarray(sci_xmlquery_s[] x) {
		value = x;
	}
	public sci_xmlquery_s[] value;
};
