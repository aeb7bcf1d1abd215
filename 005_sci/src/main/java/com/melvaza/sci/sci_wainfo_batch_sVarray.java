/*
 * Holds an array of sci_wainfo_batch_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_wainfo_batch_sVarray {

public sci_wainfo_batch_s value[];
public sci_wainfo_batch_sVarray() { }
public sci_wainfo_batch_sVarray(final sci_wainfo_batch_s x[]) {
value = x;
}
}
