/*
 * Wraps a sci_fse_s array; the constructor stores the passed reference.
 */
package com.melvaza.sci;

public class sci_fse_sVarray
{
	public sci_fse_s[] value;


	//constructor
	public sci_fse_sVarray()
	{
	}

	public sci_fse_sVarray(sci_fse_s[] x)
	{
		value = x;
	}
}
