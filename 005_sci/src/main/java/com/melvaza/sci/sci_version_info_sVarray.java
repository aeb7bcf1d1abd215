package com.melvaza.sci;

/**
 * Wraps an array of version info records in one public field that stores the given reference.
 */
public class sci_version_info_sVarray {
  public sci_version_info_s value[];
  public sci_version_info_sVarray() {}
  public sci_version_info_sVarray(sci_version_info_s [] x) {
    value = x;
  }
}
