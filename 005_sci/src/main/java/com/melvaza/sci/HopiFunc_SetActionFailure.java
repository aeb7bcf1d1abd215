/*
 * Declares SetActionFailure, which takes an int errnum, a buffer of action IDs with a long from,
 * and a StringScalar errorMessage.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_SetActionFailure {

	void SetActionFailure(sci_hopi_s sci_hopi_s, sci_session_s S, int errnum, sci_int4buff_s actionIDs, long from, StringScalar errorMessage) throws HopiException;
}
