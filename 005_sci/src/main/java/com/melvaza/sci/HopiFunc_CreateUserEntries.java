/*
 * Declares one void CreateUserEntries operation that takes hopi and session, then a create-user
 * entry list and a sci_errno_list_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateUserEntries
{
  public abstract void CreateUserEntries(sci_hopi_s hopi, sci_session_s session, sci_createuser_entry_list_s entryList, sci_errno_list_s errnoList)
    throws HopiException;
}
