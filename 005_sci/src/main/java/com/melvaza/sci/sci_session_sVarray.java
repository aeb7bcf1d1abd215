/*
 * Holds a replaceable reference to an array of sci_session_s.
 */
package com.melvaza.sci;

public class sci_session_sVarray {
    public sci_session_s[] value;

    public
    sci_session_sVarray(){}

    public
    sci_session_sVarray(sci_session_s[] x) { value = x; }
}
