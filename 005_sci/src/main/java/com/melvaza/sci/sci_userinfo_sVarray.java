package com.melvaza.sci;

/**
 * Wraps an array of user info records in one public field that stores the given reference.
 */
public class sci_userinfo_sVarray {
  public sci_userinfo_s value[];
  public sci_userinfo_sVarray() {}
  public sci_userinfo_sVarray(sci_userinfo_s [] x) {
    value = x;
  }
}
