/*
 * Wraps a sci_fselite_s array; the constructor keeps the given reference.
 */
package com.melvaza.sci;

public class sci_fselite_sVarray
{
	public sci_fselite_s[] value;


	//constructor
	public sci_fselite_sVarray()
	{
	}

	public sci_fselite_sVarray(sci_fselite_s[] x)
	{
		value = x;
	}
}
