/*
 * Writes into sci_perm_status_s for one user id and a permission given as sci_small_string_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_IsPermittedSomewhere {
  void IsPermittedSomewhere(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, sci_small_string_s permission, sci_perm_status_s status) throws HopiException;
}
