/*
 * Takes a list of role names and fills both a sci_role_attr_list_s and a sci_errno_list_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetRoleAttributes {
  void GetRoleAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s rolenames, sci_role_attr_list_s attributes, sci_errno_list_s errors) throws HopiException;
}
