/*
 * Fills a sci_small_string_list_s of roles for one user id and one sci_vpath_s path.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetRoles {
  void GetRoles(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, sci_vpath_s path, sci_small_string_list_s roles) throws HopiException;
}
