/*
 * Wraps a sci_branch_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_branch_sVarray
{
	public sci_branch_s[] value;

	public sci_branch_sVarray()
	{
	}

	public sci_branch_sVarray( sci_branch_s[] x )
	{
		value = x;
	}
}
