/*
 * Wraps an array of sci_query_result_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_query_result_sVarray {
public sci_query_result_s value[];
public sci_query_result_sVarray() {}
public sci_query_result_sVarray(sci_query_result_s[] v) {
  value = v;
}
}
