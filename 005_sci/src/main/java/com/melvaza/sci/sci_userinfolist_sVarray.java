package com.melvaza.sci;

/**
 * Wraps an array of user info lists in one public field that stores the given reference.
 */
public class sci_userinfolist_sVarray {
  public sci_userinfolist_s value[];
  public sci_userinfolist_sVarray() {}
  public sci_userinfolist_sVarray(sci_userinfolist_s [] x) {
    value = x;
  }
}
