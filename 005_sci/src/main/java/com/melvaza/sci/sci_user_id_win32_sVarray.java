package com.melvaza.sci;

/**
 * Wraps an array of win32 user identity records in one public field that stores the given
 * reference.
 */
public class sci_user_id_win32_sVarray {
  public sci_user_id_win32_s value[];
  public sci_user_id_win32_sVarray() {}
  public sci_user_id_win32_sVarray(sci_user_id_win32_s [] x) {
    value = x;
  }
}
