/*
 * Holds a replaceable reference to an array of sci_small_string_s.
 */
package com.melvaza.sci;

public class sci_small_string_sVarray {
    public sci_small_string_s[] value;

    public
    sci_small_string_sVarray(){}

    public
    sci_small_string_sVarray(sci_small_string_s[] x) { value = x; }
}
