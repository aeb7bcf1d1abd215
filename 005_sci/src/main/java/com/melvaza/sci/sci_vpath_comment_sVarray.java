/*
 * Holds an array of sci_vpath_comment_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_vpath_comment_sVarray {

public sci_vpath_comment_s value[];
public sci_vpath_comment_sVarray() { }
public sci_vpath_comment_sVarray(final sci_vpath_comment_s x[]) {
value = x;
}
}
