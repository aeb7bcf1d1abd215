/*
 * Holds an array of sci_workareaarray_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_workareaarray_sVarray {

public sci_workareaarray_s value[];
public sci_workareaarray_sVarray() { }
public sci_workareaarray_sVarray(final sci_workareaarray_s x[]) {
value = x;
}
}
