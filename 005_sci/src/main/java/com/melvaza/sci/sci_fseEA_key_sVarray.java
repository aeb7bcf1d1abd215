/*
 * Wraps a sci_fseEA_key_s array; the constructor keeps the given reference.
 */
package com.melvaza.sci;

public class sci_fseEA_key_sVarray
{
	public sci_fseEA_key_s[] value;


	//constructor
	public sci_fseEA_key_sVarray()
	{
	}

	public sci_fseEA_key_sVarray(sci_fseEA_key_s[] x)
	{
		value = x;
	}
}
