/*
 * Wraps a sci_fsetaginfo_s array; the constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_fsetaginfo_sVarray
{
	public sci_fsetaginfo_s[] value;


	//constructor
	public sci_fsetaginfo_sVarray()
	{
	}

	public sci_fsetaginfo_sVarray(sci_fsetaginfo_s[] x)
	{
		value = x;
	}
}
