/*
 * Wraps a sci_group_id_s array; value stays null until a caller assigns it.
 */
package com.melvaza.sci;

public class sci_group_id_sVarray
{
    public sci_group_id_s value[];

    public sci_group_id_sVarray()
    {
    }

    public sci_group_id_sVarray(sci_group_id_s x[])
    {
        value = x;
    }
}
