/*
 * Holds a replaceable reference to an array of sci_setareaattr_s.
 */
package com.melvaza.sci;

public class sci_setareaattr_sVarray {
    public sci_setareaattr_s[] value;

    public
    sci_setareaattr_sVarray(){}

    public
    sci_setareaattr_sVarray(sci_setareaattr_s[] x) { value = x; }
}
