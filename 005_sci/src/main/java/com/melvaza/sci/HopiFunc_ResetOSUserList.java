/*
 * Declares ResetOSUserList, which needs only the sci_hopi_s and sci_session_s arguments. It throws
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ResetOSUserList {

	void ResetOSUserList(sci_hopi_s sci_hopi_s, sci_session_s S) throws HopiException;
}
