/*
 * Wraps a sci_bfse_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_bfse_sVarray
{
	public sci_bfse_s[] value;

	public sci_bfse_sVarray()
	{
	}

	public sci_bfse_sVarray( sci_bfse_s[] x )
	{
		value = x;
	}
}
