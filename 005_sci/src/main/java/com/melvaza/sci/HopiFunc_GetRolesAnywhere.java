/*
 * Fills the roles list for one user id and takes no path argument.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetRolesAnywhere {
  void GetRolesAnywhere(sci_hopi_s hopi, sci_session_s session, sci_user_id_s username, sci_small_string_list_s roles) throws HopiException;
}
