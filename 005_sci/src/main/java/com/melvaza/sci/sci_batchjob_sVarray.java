/*
 * Wraps a sci_batchjob_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_batchjob_sVarray
{
	public sci_batchjob_s[] value;

	public sci_batchjob_sVarray()
	{
	}

	public sci_batchjob_sVarray( sci_batchjob_s[] x )
	{
		value = x;
	}
}
