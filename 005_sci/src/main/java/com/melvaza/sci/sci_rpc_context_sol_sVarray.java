/*
 * Wraps an array of sci_rpc_context_sol_s in value; the array constructor stores the reference as
 * is.
 */
package com.melvaza.sci;

public class sci_rpc_context_sol_sVarray {
public sci_rpc_context_sol_s value[];
public sci_rpc_context_sol_sVarray() {}
public sci_rpc_context_sol_sVarray(sci_rpc_context_sol_s[] v) {
  value = v;
}
}
