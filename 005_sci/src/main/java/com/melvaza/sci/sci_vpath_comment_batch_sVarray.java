package com.melvaza.sci;

/**
 * Wraps an array of vpath comment batches in one public field that stores the given reference.
 */
public class sci_vpath_comment_batch_sVarray {
  public sci_vpath_comment_batch_s value[];
  public sci_vpath_comment_batch_sVarray() {}
  public sci_vpath_comment_batch_sVarray(sci_vpath_comment_batch_s [] x) {
    value = x;
  }
}
