/*
 * Wraps a sci_fse2_s array; the constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_fse2_sVarray
{
	public sci_fse2_s[] value;


	//constructor
	public sci_fse2_sVarray()
	{
	}

	public sci_fse2_sVarray(sci_fse2_s[] x)
	{
		value = x;
	}
}
