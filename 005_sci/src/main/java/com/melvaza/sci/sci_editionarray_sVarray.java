/*
 * Public wrapper for a sci_editionarray_s array; the argument constructor stores it without
 * copying.
 */
package com.melvaza.sci;

public class sci_editionarray_sVarray
{
    public sci_editionarray_s[] value;

    public sci_editionarray_sVarray() {
    }

    public sci_editionarray_sVarray(sci_editionarray_s[] x) { 
       value = x;
    }
}
