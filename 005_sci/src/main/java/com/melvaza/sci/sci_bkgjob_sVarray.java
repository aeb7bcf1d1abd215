/*
 * Wraps a sci_bkgjob_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_bkgjob_sVarray
{
	public sci_bkgjob_s[] value;

	public sci_bkgjob_sVarray()
	{
	}

	public sci_bkgjob_sVarray( sci_bkgjob_s[] x )
	{
		value = x;
	}
}
