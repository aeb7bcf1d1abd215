/*
 * Takes the locale as a StringScalar holder rather than a plain String, plus a message String, and
 * writes its output to localizedMessage.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_LocalizeMessage {
  void LocalizeMessage(sci_hopi_s hopi, sci_session_s session, StringScalar inlocale, String message, StringScalar localizedMessage) throws HopiException;
}
