/*
 * Wraps a sci_listtagmodinfo_s array; the array constructor stores the given reference.
 */
package com.melvaza.sci;

public class sci_listtagmodinfo_sVarray
{
    public sci_listtagmodinfo_s value[];

    public sci_listtagmodinfo_sVarray()
    {
    }

    public sci_listtagmodinfo_sVarray(sci_listtagmodinfo_s x[])
    {
        value = x;
    }
}
