/*
 * Reads a session String and writes two outputs, cUserName and cDomainName, into StringScalar
 * holders.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetSessionStringUserAndPassword {
  void GetSessionStringUserAndPassword(sci_hopi_s hopi, sci_session_s session, String cSessionString, StringScalar cUserName, StringScalar cDomainName) throws HopiException;
}
