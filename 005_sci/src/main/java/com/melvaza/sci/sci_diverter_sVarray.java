/*
 * Holder for a sci_diverter_s array, null unless passed to the constructor.
 */
package com.melvaza.sci;

public class sci_diverter_sVarray
{
    public sci_diverter_s[] value;

    public sci_diverter_sVarray() {
    }

    public sci_diverter_sVarray(sci_diverter_s[] x) { 
       value = x;
    }
}
