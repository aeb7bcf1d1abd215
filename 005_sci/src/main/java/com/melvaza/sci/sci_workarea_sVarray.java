/*
 * Holds an array of sci_workarea_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_workarea_sVarray {

public sci_workarea_s value[];
public sci_workarea_sVarray() { }
public sci_workarea_sVarray(final sci_workarea_s x[]) {
value = x;
}
}
