/*
 * Writes a boolean into the bIsValid booleanScalar holder for the cSessionString given as input.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.booleanScalar;

public interface HopiFunc_IsSessionStringValid {
  void IsSessionStringValid(sci_hopi_s hopi, sci_session_s session, String cSessionString, booleanScalar bIsValid) throws HopiException;
}
