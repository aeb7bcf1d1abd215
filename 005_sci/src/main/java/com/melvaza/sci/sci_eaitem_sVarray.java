/*
 * Wraps a sci_eaitem_s array; value stays null after the empty constructor.
 */
package com.melvaza.sci;

public class sci_eaitem_sVarray
{
    public sci_eaitem_s[] value;

    public sci_eaitem_sVarray() {
    }

    public sci_eaitem_sVarray(sci_eaitem_s[] x) { 
       value = x;
    }
}
