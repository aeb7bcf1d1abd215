/*
 * Wraps a sci_blob_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_blob_sVarray
{
	public sci_blob_s[] value;

	public sci_blob_sVarray()
	{
	}

	public sci_blob_sVarray( sci_blob_s[] x )
	{
		value = x;
	}
}
