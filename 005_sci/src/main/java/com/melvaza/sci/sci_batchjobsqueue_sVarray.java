/*
 * Wraps a sci_batchjobsqueue_s array, keeping the caller's own array reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_batchjobsqueue_sVarray
{
	public sci_batchjobsqueue_s[] value;

	public sci_batchjobsqueue_sVarray()
	{
	}

	public sci_batchjobsqueue_sVarray( sci_batchjobsqueue_s[] x )
	{
		value = x;
	}
}
