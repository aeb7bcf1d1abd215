/*
 * Wraps a sci_fsetaginfo_batch_s array; the constructor keeps the reference passed to it.
 */
package com.melvaza.sci;

public class sci_fsetaginfo_batch_sVarray
{
	public sci_fsetaginfo_batch_s[] value;


	//constructor
	public sci_fsetaginfo_batch_sVarray()
	{
	}

	public sci_fsetaginfo_batch_sVarray(sci_fsetaginfo_batch_s[] x)
	{
		value = x;
	}
}
