/*
 * Holds a replaceable reference to an array of sci_small_string_list_s lists.
 */
package com.melvaza.sci;

public class sci_small_string_list_sVarray {
    public sci_small_string_list_s[] value;

    public
    sci_small_string_list_sVarray(){}

    public
    sci_small_string_list_sVarray(sci_small_string_list_s[] x) { value = x; }
}
