/*
 * Wraps a sci_errno_s array; the constructor stores the passed reference.
 */
package com.melvaza.sci;

public class sci_errno_sVarray
{
	public sci_errno_s[] value;


	//constructor
	public sci_errno_sVarray()
	{
	}

	public sci_errno_sVarray(sci_errno_s[] x)
	{
		value = x;
	}
}
