/*
 * Declares RetryWFOperation, which takes an int taskID and param, an intScalar and a StringScalar
 * xmlInput. It throws HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_RetryWFOperation {

	void RetryWFOperation(sci_hopi_s sci_hopi_s, sci_session_s S, int taskID, int param, intScalar reserved, StringScalar xmlInput) throws HopiException;
}
