package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci_archivestatus_sVarray {
  public sci_archivestatus_s [ ] value;

  public sci_archivestatus_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_archivestatus_s[].
  */
  public sci_archivestatus_sVarray( sci_archivestatus_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
