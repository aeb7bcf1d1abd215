package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci_archive_sVarray {
  public sci_archive_s [ ] value;

  public sci_archive_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_archive_s[].
  */
  public sci_archive_sVarray( sci_archive_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
