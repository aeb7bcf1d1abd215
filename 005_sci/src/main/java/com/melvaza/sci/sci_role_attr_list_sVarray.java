/*
 * Wraps an array of sci_role_attr_list_s in value; the array constructor stores the reference as
 * is.
 */
package com.melvaza.sci;

public class sci_role_attr_list_sVarray {
public sci_role_attr_list_s value[];
public sci_role_attr_list_sVarray() {}
public sci_role_attr_list_sVarray(sci_role_attr_list_s[] v) {
  value = v;
}
}
