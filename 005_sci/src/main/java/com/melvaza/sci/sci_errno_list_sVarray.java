/*
 * Wraps a sci_errno_list_s array; the constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_errno_list_sVarray
{
	public sci_errno_list_s[] value;


	//constructor
	public sci_errno_list_sVarray()
	{
	}

	public sci_errno_list_sVarray(sci_errno_list_s[] x)
	{
		value = x;
	}
}
