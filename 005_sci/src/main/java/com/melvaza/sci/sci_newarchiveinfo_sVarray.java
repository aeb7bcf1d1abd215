/*
 * Wraps a sci_newarchiveinfo_s array; the array constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_newarchiveinfo_sVarray
{
    public sci_newarchiveinfo_s value[];

    public sci_newarchiveinfo_sVarray()
    {
    }

    public sci_newarchiveinfo_sVarray(sci_newarchiveinfo_s x[])
    {
        value = x;
    }
}
