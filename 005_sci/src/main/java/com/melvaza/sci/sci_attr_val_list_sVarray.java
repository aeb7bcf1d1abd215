/*
 * Wraps a sci_attr_val_list_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_attr_val_list_sVarray
{
	public sci_attr_val_list_s[] value;

	public sci_attr_val_list_sVarray()
	{
	}

	public sci_attr_val_list_sVarray( sci_attr_val_list_s[] x )
	{
		value = x;
	}
}
