/*
 * Fills a sci_userinfolist_s for one group name String, with an int flags argument.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetUsersInGroup {
  void GetUsersInGroup(sci_hopi_s hopi, sci_session_s session, String groupname, int flags, sci_userinfolist_s userlist) throws HopiException;
}
