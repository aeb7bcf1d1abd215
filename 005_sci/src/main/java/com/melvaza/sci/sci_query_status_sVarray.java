/*
 * Wraps an array of sci_query_status_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_query_status_sVarray {
public sci_query_status_s value[];
public sci_query_status_sVarray() {}
public sci_query_status_sVarray(sci_query_status_s[] v) {
  value = v;
}
}
