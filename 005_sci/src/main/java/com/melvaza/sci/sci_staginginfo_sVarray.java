/*
 * Holds a replaceable reference to an array of sci_staginginfo_s.
 */
package com.melvaza.sci;

public class sci_staginginfo_sVarray {
    public sci_staginginfo_s[] value;

    public
    sci_staginginfo_sVarray(){}

    public
    sci_staginginfo_sVarray(sci_staginginfo_s[] x) { value = x; }
}
