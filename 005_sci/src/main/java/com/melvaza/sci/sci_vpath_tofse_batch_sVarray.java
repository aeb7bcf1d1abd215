/*
 * Holds an array of sci_vpath_tofse_batch_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_vpath_tofse_batch_sVarray {

public sci_vpath_tofse_batch_s value[];
public sci_vpath_tofse_batch_sVarray() { }
public sci_vpath_tofse_batch_sVarray(final sci_vpath_tofse_batch_s x[]) {
value = x;
}
}
