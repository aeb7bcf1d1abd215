package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci_attr_key_sVarray {
  public sci_attr_key_s [ ] value;

  public sci_attr_key_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_attr_key_s[].
  */
  public sci_attr_key_sVarray( sci_attr_key_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
