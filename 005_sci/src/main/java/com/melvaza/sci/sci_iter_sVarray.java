/*
 * Wraps a sci_iter_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_iter_sVarray
{
    public sci_iter_s value[];

    public sci_iter_sVarray()
    {
    }

    public sci_iter_sVarray(sci_iter_s x[])
    {
        value = x;
    }
}
