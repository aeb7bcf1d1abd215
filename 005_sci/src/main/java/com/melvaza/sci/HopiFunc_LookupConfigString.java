/*
 * Takes section and key Strings and writes the String it finds into the retval holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_LookupConfigString {
  void LookupConfigString(sci_hopi_s hopi, sci_session_s session, String section, String key, StringScalar retval) throws HopiException;
}
