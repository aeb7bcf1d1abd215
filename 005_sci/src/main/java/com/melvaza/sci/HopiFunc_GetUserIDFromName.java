/*
 * Maps a user name String to a sci_user_id_s, which is written into o_user_id.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetUserIDFromName {
  void GetUserIDFromName(sci_hopi_s hopi, sci_session_s session, String username, sci_user_id_s o_user_id) throws HopiException;
}
