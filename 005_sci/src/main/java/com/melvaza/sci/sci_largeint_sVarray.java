/*
 * Wraps a sci_largeint_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_largeint_sVarray
{
    public sci_largeint_s value[];

    public sci_largeint_sVarray()
    {
    }

    public sci_largeint_sVarray(sci_largeint_s x[])
    {
        value = x;
    }
}
