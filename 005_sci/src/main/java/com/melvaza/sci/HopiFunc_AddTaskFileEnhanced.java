/*
 * Contract with one void method taking hopi, session, an int, two small strings and a medium
 * string struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AddTaskFileEnhanced {
  public abstract void AddTaskFileEnhanced(sci_hopi_s hopi, sci_session_s session, int value, sci_small_string_s smallString1, sci_medium_string_s mediumString, sci_small_string_s smallString2) throws HopiException;
}
