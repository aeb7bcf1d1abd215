package com.melvaza.sci;

/**
 * Wraps an array of user identity records in one public field that stores the given reference.
 */
public class sci_user_id_sVarray {
  public sci_user_id_s value[];
  public sci_user_id_sVarray() {}
  public sci_user_id_sVarray(sci_user_id_s [] x) {
    value = x;
  }
}
