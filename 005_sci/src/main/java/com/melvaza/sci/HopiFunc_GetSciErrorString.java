/*
 * Turns three ints (errorcode, errorsource, excode) into a message written into the StringScalar
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetSciErrorString {
  void GetSciErrorString(sci_hopi_s hopi, sci_session_s session, int errorcode, int errorsource, int excode, StringScalar message) throws HopiException;
}
