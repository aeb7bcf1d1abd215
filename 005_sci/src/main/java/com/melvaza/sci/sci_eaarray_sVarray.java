/*
 * Public holder for a sci_eaarray_s array, sharing the reference it is given.
 */
package com.melvaza.sci;

public class sci_eaarray_sVarray
{
    public sci_eaarray_s[] value;

    public sci_eaarray_sVarray() {
    }

    public sci_eaarray_sVarray(sci_eaarray_s[] x) { 
       value = x;
    }
}
