/*
 * Public holder for a sci_editioninfo_s array, storing the given reference directly.
 */
package com.melvaza.sci;

public class sci_editioninfo_sVarray
{
    public sci_editioninfo_s[] value;

    public sci_editioninfo_sVarray() {
    }

    public sci_editioninfo_sVarray(sci_editioninfo_s[] x) { 
       value = x;
    }
}
