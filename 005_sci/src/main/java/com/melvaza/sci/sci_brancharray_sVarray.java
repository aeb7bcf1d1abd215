/*
 * Wraps a sci_brancharray_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_brancharray_sVarray
{
	public sci_brancharray_s[] value;

	public sci_brancharray_sVarray()
	{
	}

	public sci_brancharray_sVarray( sci_brancharray_s[] x )
	{
		value = x;
	}
}
