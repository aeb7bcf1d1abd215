/*
 * Holds an array of sci_vpath_list_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_vpath_list_sVarray {

public sci_vpath_list_s value[];
public sci_vpath_list_sVarray() { }
public sci_vpath_list_sVarray(final sci_vpath_list_s x[]) {
value = x;
}
}
