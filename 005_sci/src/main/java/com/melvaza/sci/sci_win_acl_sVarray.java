/*
 * Holds an array of sci_win_acl_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_win_acl_sVarray {

public sci_win_acl_s value[];
public sci_win_acl_sVarray() { }
public sci_win_acl_sVarray(final sci_win_acl_s x[]) {
value = x;
}
}
