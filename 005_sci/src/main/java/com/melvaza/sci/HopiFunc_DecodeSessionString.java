/*
 * Declares one void DecodeSessionString operation that takes hopi and session, then a String, an
 * int and a sci_session_string_info_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DecodeSessionString
{
  public abstract void DecodeSessionString(sci_hopi_s hopi, sci_session_s session, String string, int intValue, sci_session_string_info_s sessionStringInfo)
    throws HopiException;
}
