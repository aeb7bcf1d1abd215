/*
 * Declares RemoveSharedTaskUser, which takes an int type, an appTypeName String and a StringScalar
 * named flags. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_RemoveSharedTaskUser {

	void RemoveSharedTaskUser(sci_hopi_s sci_hopi_s, sci_session_s S, int type, String appTypeName, StringScalar flags) throws HopiException;
}
