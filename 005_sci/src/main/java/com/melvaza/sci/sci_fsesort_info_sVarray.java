/*
 * Wraps a sci_fsesort_info_s array; the constructor stores the given reference unchanged.
 */
package com.melvaza.sci;

public class sci_fsesort_info_sVarray
{
	public sci_fsesort_info_s[] value;


	//constructor
	public sci_fsesort_info_sVarray()
	{
	}

	public sci_fsesort_info_sVarray(sci_fsesort_info_s[] x)
	{
		value = x;
	}
}
