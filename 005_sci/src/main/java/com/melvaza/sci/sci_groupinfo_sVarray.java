/*
 * Wraps a sci_groupinfo_s array; value stays null until set directly or through the array
 * constructor.
 */
package com.melvaza.sci;

public class sci_groupinfo_sVarray
{
    public sci_groupinfo_s value[];

    public sci_groupinfo_sVarray()
    {
    }

    public sci_groupinfo_sVarray(sci_groupinfo_s x[])
    {
        value = x;
    }
}
