/*
 * Wraps an array of sci_query_error_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_query_error_sVarray {
public sci_query_error_s value[];
public sci_query_error_sVarray() {}
public sci_query_error_sVarray(sci_query_error_s[] v) {
  value = v;
}
}
