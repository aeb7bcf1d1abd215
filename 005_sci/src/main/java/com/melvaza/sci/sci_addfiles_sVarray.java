package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci_addfiles_sVarray {
  public sci_addfiles_s [ ] value;

  public sci_addfiles_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_addfiles_s[].
  */
  public sci_addfiles_sVarray( sci_addfiles_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
