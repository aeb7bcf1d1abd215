/*
 * Wraps a sci_bfse2_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_bfse2_sVarray
{
	public sci_bfse2_s[] value;

	public sci_bfse2_sVarray()
	{
	}

	public sci_bfse2_sVarray( sci_bfse2_s[] x )
	{
		value = x;
	}
}
