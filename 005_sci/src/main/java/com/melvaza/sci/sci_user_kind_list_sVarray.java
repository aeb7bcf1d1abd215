package com.melvaza.sci;

/**
 * Wraps an array of user kind lists in one public field that stores the given reference.
 */
public class sci_user_kind_list_sVarray {
  public sci_user_kind_list_s value[];
  public sci_user_kind_list_sVarray() {}
  public sci_user_kind_list_sVarray(sci_user_kind_list_s [] x) {
    value = x;
  }
}
