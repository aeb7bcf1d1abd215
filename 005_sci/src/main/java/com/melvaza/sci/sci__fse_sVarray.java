package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci__fse_sVarray {
  public sci__fse_s [ ] value;

  public sci__fse_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci__fse_s[].
  */
  public sci__fse_sVarray( sci__fse_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
