/*
 * Wraps a sci_bfselite_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_bfselite_sVarray
{
	public sci_bfselite_s[] value;

	public sci_bfselite_sVarray()
	{
	}

	public sci_bfselite_sVarray( sci_bfselite_s[] x )
	{
		value = x;
	}
}
