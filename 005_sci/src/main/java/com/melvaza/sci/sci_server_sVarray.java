/*
 * Wraps an array of sci_server_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_server_sVarray {
public sci_server_s value[];
public sci_server_sVarray() {}
public sci_server_sVarray(sci_server_s[] v) {
  value = v;
}
}
