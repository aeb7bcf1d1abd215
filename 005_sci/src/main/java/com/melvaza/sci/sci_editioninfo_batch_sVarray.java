/*
 * Holds a sci_editioninfo_batch_s array; value is null until set or passed to the constructor.
 */
package com.melvaza.sci;

public class sci_editioninfo_batch_sVarray
{
    public sci_editioninfo_batch_s[] value;

    public sci_editioninfo_batch_sVarray() {
    }

    public sci_editioninfo_batch_sVarray(sci_editioninfo_batch_s[] x) { 
       value = x;
    }
}
