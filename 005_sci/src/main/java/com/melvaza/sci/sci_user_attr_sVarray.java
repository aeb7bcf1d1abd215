package com.melvaza.sci;

/**
 * Wraps an array of user attribute records in one public field that stores the given reference.
 */
public class sci_user_attr_sVarray {
  public sci_user_attr_s value[];
  public sci_user_attr_sVarray() {}
  public sci_user_attr_sVarray(sci_user_attr_s [] x) {
    value = x;
  }
}
