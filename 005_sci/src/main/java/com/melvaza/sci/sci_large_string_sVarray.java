/*
 * Wraps a sci_large_string_s array; the array constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_large_string_sVarray
{
    public sci_large_string_s value[];

    public sci_large_string_sVarray()
    {
    }

    public sci_large_string_sVarray(sci_large_string_s x[])
    {
        value = x;
    }
}
