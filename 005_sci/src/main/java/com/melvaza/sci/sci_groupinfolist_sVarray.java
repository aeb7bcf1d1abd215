/*
 * Wraps an array of sci_groupinfolist_s lists; the array constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_groupinfolist_sVarray
{
    public sci_groupinfolist_s value[];

    public sci_groupinfolist_sVarray()
    {
    }

    public sci_groupinfolist_sVarray(sci_groupinfolist_s x[])
    {
        value = x;
    }
}
