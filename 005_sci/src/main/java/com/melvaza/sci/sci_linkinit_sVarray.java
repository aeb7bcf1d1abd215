/*
 * Wraps a sci_linkinit_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_linkinit_sVarray
{
    public sci_linkinit_s value[];

    public sci_linkinit_sVarray()
    {
    }

    public sci_linkinit_sVarray(sci_linkinit_s x[])
    {
        value = x;
    }
}
