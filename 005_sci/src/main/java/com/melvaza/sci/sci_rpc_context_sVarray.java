/*
 * Wraps an array of sci_rpc_context_s in value; the array constructor stores the reference as is.
 */
package com.melvaza.sci;

public class sci_rpc_context_sVarray {
public sci_rpc_context_s value[];
public sci_rpc_context_sVarray() {}
public sci_rpc_context_sVarray(sci_rpc_context_s[] v) {
  value = v;
}
}
