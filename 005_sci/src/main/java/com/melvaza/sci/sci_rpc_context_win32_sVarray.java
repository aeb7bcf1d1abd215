/*
 * Wraps an array of sci_rpc_context_win32_s in value; the array constructor stores the given
 * reference as is.
 */
package com.melvaza.sci;

public class sci_rpc_context_win32_sVarray {
public sci_rpc_context_win32_s value[];
public sci_rpc_context_win32_sVarray() {}
public sci_rpc_context_win32_sVarray(sci_rpc_context_win32_s[] v) {
  value = v;
}
}
