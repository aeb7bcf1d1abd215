/*
 * Wraps an array of sci_recentuser_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_recentuser_sVarray {
public sci_recentuser_s value[];
public sci_recentuser_sVarray() {}
public sci_recentuser_sVarray(sci_recentuser_s[] v) {
  value = v;
}
}
