/*
 * Wraps a sci_extattr_s array; the constructor keeps the given reference.
 */
package com.melvaza.sci;

public class sci_extattr_sVarray
{
	public sci_extattr_s[] value;


	//constructor
	public sci_extattr_sVarray()
	{
	}

	public sci_extattr_sVarray(sci_extattr_s[] x)
	{
		value = x;
	}
}
