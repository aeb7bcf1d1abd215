/*
 * Holds a replaceable reference to an array of sci_setfseattr_s.
 */
package com.melvaza.sci;

public class sci_setfseattr_sVarray {
    public sci_setfseattr_s[] value;

    public
    sci_setfseattr_sVarray(){}

    public
    sci_setfseattr_sVarray(sci_setfseattr_s[] x) { value = x; }
}
