package com.melvaza.sci;

/**
 * Wraps an array of update-user entries in one public field that stores the given reference.
 */
public class sci_updateuser_entry_sVarray {
  public sci_updateuser_entry_s value[];
  public sci_updateuser_entry_sVarray() {}
  public sci_updateuser_entry_sVarray(sci_updateuser_entry_s [] x) {
    value = x;
  }
}
