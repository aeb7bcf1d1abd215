/*
 * Holds an array of sci_vpath_status_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_vpath_status_sVarray {

public sci_vpath_status_s value[];
public sci_vpath_status_sVarray() { }
public sci_vpath_status_sVarray(final sci_vpath_status_s x[]) {
value = x;
}
}
