/*
 * Wraps a sci_medium_string_s array; the array constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_medium_string_sVarray
{
    public sci_medium_string_s value[];

    public sci_medium_string_sVarray()
    {
    }

    public sci_medium_string_sVarray(sci_medium_string_s x[])
    {
        value = x;
    }
}
