/*
 * Takes a list of user names and fills a sci_user_attr_list_s and a sci_errno_list_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetUserAttributes {
  void GetUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s usernames, sci_user_attr_list_s attributes, sci_errno_list_s errors) throws HopiException;
}
