/*
 * Wraps a sci_locator_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_locator_sVarray
{
    public sci_locator_s value[];

    public sci_locator_sVarray()
    {
    }

    public sci_locator_sVarray(sci_locator_s x[])
    {
        value = x;
    }
}
