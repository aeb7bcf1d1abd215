/*
 * Wraps an array of update-user entry lists in one public field that stores the given reference.
 */
package com.melvaza.sci;

public class sci_updateuser_entry_list_sVarray {
  public sci_updateuser_entry_list_s value[];
  public sci_updateuser_entry_list_sVarray() {}
  public sci_updateuser_entry_list_sVarray(sci_updateuser_entry_list_s [] x) {
    value = x;
  }
}
