/*
 * Holder for a sci_cachestatus_s array; the one-argument constructor keeps the caller's array
 * reference.
 */
package com.melvaza.sci;

public class sci_cachestatus_sVarray
{
    public sci_cachestatus_s[] value;

    public sci_cachestatus_sVarray() {
    }

    public sci_cachestatus_sVarray(sci_cachestatus_s[] x) { 
       value = x;
    }
}
