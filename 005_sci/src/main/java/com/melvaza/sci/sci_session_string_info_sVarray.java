/*
 * Holds a replaceable reference to an array of sci_session_string_info_s records.
 */
package com.melvaza.sci;

public class sci_session_string_info_sVarray {
    public sci_session_string_info_s[] value;

    public
    sci_session_string_info_sVarray(){}

    public
    sci_session_string_info_sVarray(sci_session_string_info_s[] x) { value = x; }
}
