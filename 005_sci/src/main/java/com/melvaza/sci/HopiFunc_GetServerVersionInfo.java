/*
 * Fills the caller's sci_version_info_s and takes no inputs beyond hopi and session.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetServerVersionInfo {
  void GetServerVersionInfo(sci_hopi_s hopi, sci_session_s session, sci_version_info_s info) throws HopiException;
}
