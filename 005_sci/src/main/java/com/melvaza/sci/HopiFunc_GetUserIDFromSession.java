/*
 * Fills a sci_user_id_s from the session alone and takes no other input.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetUserIDFromSession {
  void GetUserIDFromSession(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid) throws HopiException;
}
