/*
 * Wraps a sci_group_attr_list_s array; the constructor stores the reference passed in.
 */
package com.melvaza.sci;

public class sci_group_attr_list_sVarray
{
	public sci_group_attr_list_s[] value;


	//constructor
	public sci_group_attr_list_sVarray()
	{
	}

	public sci_group_attr_list_sVarray(sci_group_attr_list_s[] x)
	{
		value = x;
	}
}
