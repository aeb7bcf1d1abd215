/*
 * Wraps a sci_attr_val_s array, keeping the caller's reference rather than a copy.
 */
package com.melvaza.sci;

public class sci_attr_val_sVarray
{
	public sci_attr_val_s[] value;

	public sci_attr_val_sVarray()
	{
	}

	public sci_attr_val_sVarray( sci_attr_val_s[] x )
	{
		value = x;
	}
}
