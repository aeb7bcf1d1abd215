/*
 * Wraps a sci_lic_data_s array; value stays null until it is assigned.
 */
package com.melvaza.sci;

public class sci_lic_data_sVarray
{
    public sci_lic_data_s value[];

    public sci_lic_data_sVarray()
    {
    }

    public sci_lic_data_sVarray(sci_lic_data_s x[])
    {
        value = x;
    }
}
