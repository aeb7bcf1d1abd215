/*
 * Maps a sci_user_id_s plus int flags to a name written into the StringScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetUserNameFromID {
  void GetUserNameFromID(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, int flags, StringScalar username) throws HopiException;
}
