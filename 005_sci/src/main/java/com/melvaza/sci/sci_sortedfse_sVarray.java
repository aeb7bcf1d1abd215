/*
 * Holds a replaceable reference to an array of sci_sortedfse_s.
 */
package com.melvaza.sci;

public class sci_sortedfse_sVarray {
    public sci_sortedfse_s[] value;

    public
    sci_sortedfse_sVarray(){}

    public
    sci_sortedfse_sVarray(sci_sortedfse_s[] x) { value = x; }
}
