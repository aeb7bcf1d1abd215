/*
 * Wraps an array of sci_listtagmodinfo_batch_s batches; the array constructor stores the given
 * reference.
 */
package com.melvaza.sci;

public class sci_listtagmodinfo_batch_sVarray
{
    public sci_listtagmodinfo_batch_s value[];

    public sci_listtagmodinfo_batch_sVarray()
    {
    }

    public sci_listtagmodinfo_batch_sVarray(sci_listtagmodinfo_batch_s x[])
    {
        value = x;
    }
}
