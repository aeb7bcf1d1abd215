package com.melvaza.sci;

/**
 * Wraps an array of sol user identity records in one public field that stores the given reference.
 */
public class sci_user_id_sol_sVarray {
  public sci_user_id_sol_s value[];
  public sci_user_id_sol_sVarray() {}
  public sci_user_id_sol_sVarray(sci_user_id_sol_s [] x) {
    value = x;
  }
}
