/*
 * Its int result comes back as the return value, not through a holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetSCIVersion {
  int GetSCIVersion(sci_hopi_s hopi, sci_session_s session) throws HopiException;
}
