/*
 * Wraps an array of sci_recentuserlist_s in value; the array constructor stores the reference as
 * is.
 */
package com.melvaza.sci;

public class sci_recentuserlist_sVarray {
public sci_recentuserlist_s value[];
public sci_recentuserlist_sVarray() {}
public sci_recentuserlist_sVarray(sci_recentuserlist_s[] v) {
  value = v;
}
}
