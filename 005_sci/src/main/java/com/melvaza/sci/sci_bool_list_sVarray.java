/*
 * Wraps a sci_bool_list_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_bool_list_sVarray
{
	public sci_bool_list_s[] value;

	public sci_bool_list_sVarray()
	{
	}

	public sci_bool_list_sVarray( sci_bool_list_s[] x )
	{
		value = x;
	}
}
