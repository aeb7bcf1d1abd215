/*
 * Wraps a sci_branchinfo_batch_s array, keeping the caller's own array reference rather than a
 * copy.
 */
package com.melvaza.sci;

public class sci_branchinfo_batch_sVarray
{
	public sci_branchinfo_batch_s[] value;

	public sci_branchinfo_batch_sVarray()
	{
	}

	public sci_branchinfo_batch_sVarray( sci_branchinfo_batch_s[] x )
	{
		value = x;
	}
}
