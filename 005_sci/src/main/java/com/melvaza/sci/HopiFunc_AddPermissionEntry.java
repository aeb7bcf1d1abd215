/*
 * Contract with one void method taking hopi, session, a permission entry list and a vpath struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AddPermissionEntry {
  public abstract void AddPermissionEntry(sci_hopi_s hopi, sci_session_s session, sci_perm_entry_list_s permEntryList, sci_vpath_s vpath) throws HopiException;
}
