/*
 * Wraps a sci_int4buff_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_int4buff_sVarray
{
    public sci_int4buff_s value[];

    public sci_int4buff_sVarray()
    {
    }

    public sci_int4buff_sVarray(sci_int4buff_s x[])
    {
        value = x;
    }
}
