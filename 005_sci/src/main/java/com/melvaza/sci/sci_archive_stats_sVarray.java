package com.melvaza.sci;

/**
 * Wraps an array so it can be passed and replaced by reference.
 */
public class sci_archive_stats_sVarray {
  public sci_archive_stats_s [ ] value;

  public sci_archive_stats_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_archive_stats_s[].
  */
  public sci_archive_stats_sVarray( sci_archive_stats_s [ ] x ) {
    // Stores x itself, so later changes to either array are seen by both.
    value = x;
  }

}
