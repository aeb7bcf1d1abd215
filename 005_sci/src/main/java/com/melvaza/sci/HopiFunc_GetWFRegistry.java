/*
 * Writes an XML String into outxml and an int into the outlen holder, and takes no other inputs.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetWFRegistry {
  void GetWFRegistry(sci_hopi_s hopi, sci_session_s session, intScalar outlen, StringScalar outxml) throws HopiException;
}
