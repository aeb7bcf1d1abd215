/*
 * Wraps a sci_group_attr_s array; the constructor keeps the given reference.
 */
package com.melvaza.sci;

public class sci_group_attr_sVarray
{
	public sci_group_attr_s[] value;


	//constructor
	public sci_group_attr_sVarray()
	{
	}

	public sci_group_attr_sVarray(sci_group_attr_s[] x)
	{
		value = x;
	}
}
