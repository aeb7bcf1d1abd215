/*
 * Holder for a sci_edition_s array, kept by reference without copying.
 */
package com.melvaza.sci;

public class sci_edition_sVarray
{
    public sci_edition_s[] value;

    public sci_edition_sVarray() {
    }

    public sci_edition_sVarray(sci_edition_s[] x) { 
       value = x;
    }
}
