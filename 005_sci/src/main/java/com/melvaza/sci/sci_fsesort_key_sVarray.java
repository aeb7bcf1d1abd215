/*
 * Wraps a sci_fsesort_key_s array; the constructor stores the reference it is given.
 */
package com.melvaza.sci;

public class sci_fsesort_key_sVarray
{
	public sci_fsesort_key_s[] value;


	//constructor
	public sci_fsesort_key_sVarray()
	{
	}

	public sci_fsesort_key_sVarray(sci_fsesort_key_s[] x)
	{
		value = x;
	}
}
