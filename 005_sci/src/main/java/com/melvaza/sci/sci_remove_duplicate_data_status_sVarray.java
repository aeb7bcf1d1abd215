/*
 * Wraps an array of sci_remove_duplicate_data_status_s in value; the array constructor stores the
 * given reference as is.
 */
package com.melvaza.sci;

public class sci_remove_duplicate_data_status_sVarray {
public sci_remove_duplicate_data_status_s value[];
public sci_remove_duplicate_data_status_sVarray() {}
public sci_remove_duplicate_data_status_sVarray(sci_remove_duplicate_data_status_s[] v) {
  value = v;
}
}
