/*
 * From a user name, a domain, an int password type and a password, writes a String into the
 * cbuffSessionString holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetSessionStringWithDomain {
  void GetSessionStringWithDomain(sci_hopi_s hopi, sci_session_s session, String cUsername, String cDomain, int nPasswordType, String cPassword, StringScalar cbuffSessionString) throws HopiException;
}
