/*
 * Wraps an array of workflow descriptors in a public value field.
 */
package com.melvaza.sci;

public class sci_workflow_sVarray
{
	public sci_workflow_sVarray() {}
	public sci_workflow_sVarray(sci_workflow_s[] x) {
		value = x;
	}
	public sci_workflow_s[] value;
};
