/*
 * Holds a replaceable reference to an array of sci_stagingarea_s.
 */
package com.melvaza.sci;

public class sci_stagingarea_sVarray {
    public sci_stagingarea_s[] value;

    public
    sci_stagingarea_sVarray(){}

    public
    sci_stagingarea_sVarray(sci_stagingarea_s[] x) { value = x; }
}
