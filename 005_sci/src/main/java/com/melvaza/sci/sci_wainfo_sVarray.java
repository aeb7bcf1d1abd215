/*
 * Holds an array of sci_wainfo_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_wainfo_sVarray {

public sci_wainfo_s value[];
public sci_wainfo_sVarray() { }
public sci_wainfo_sVarray(final sci_wainfo_s x[]) {
value = x;
}
}
