/*
 * Takes an int processid and writes an int instanceid and a userinfo String into the two holders.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_InvokeWorkFlow {
  void InvokeWorkFlow(sci_hopi_s hopi, sci_session_s session, int processid, intScalar instanceid, StringScalar userinfo) throws HopiException;
}
