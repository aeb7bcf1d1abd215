/*
 * Wraps a sci_group_id_sol_s array; the array constructor keeps the given reference rather than a
 * copy.
 */
package com.melvaza.sci;

public class sci_group_id_sol_sVarray
{
    public sci_group_id_sol_s value[];

    public sci_group_id_sol_sVarray()
    {
    }

    public sci_group_id_sol_sVarray(sci_group_id_sol_s x[])
    {
        value = x;
    }
}
