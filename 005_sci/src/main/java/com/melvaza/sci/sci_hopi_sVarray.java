/*
 * Wraps a sci_hopi_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_hopi_sVarray
{
    public sci_hopi_s value[];

    public sci_hopi_sVarray()
    {
    }

    public sci_hopi_sVarray(sci_hopi_s x[])
    {
        value = x;
    }
}
