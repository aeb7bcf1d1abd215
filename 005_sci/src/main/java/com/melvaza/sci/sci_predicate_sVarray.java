/*
 * Wraps an array of sci_predicate_s in value; the array constructor stores the given reference as
 * is.
 */
package com.melvaza.sci;

public class sci_predicate_sVarray {
public sci_predicate_s value[];
public sci_predicate_sVarray() {}
public sci_predicate_sVarray(sci_predicate_s[] v) {
  value = v;
}
}
