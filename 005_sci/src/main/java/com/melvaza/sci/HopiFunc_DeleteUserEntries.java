/*
 * Declares one void DeleteUserEntries operation that takes hopi and session, then a small-string
 * list and a sci_errno_list_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DeleteUserEntries
{
  public abstract void DeleteUserEntries(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s stringList, sci_errno_list_s errnoList)
    throws HopiException;
}
