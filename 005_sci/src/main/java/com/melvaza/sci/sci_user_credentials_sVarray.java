package com.melvaza.sci;

/**
 * Wraps an array of user credential records in one public field that stores the given reference.
 */
public class sci_user_credentials_sVarray {
  public sci_user_credentials_s value[];
  public sci_user_credentials_sVarray() {}
  public sci_user_credentials_sVarray(sci_user_credentials_s [] x) {
    value = x;
  }
}
