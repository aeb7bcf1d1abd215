/*
 * Declares RemoveTaskFile, which takes a single appTypeName. RemoveTaskFiles takes a name list and
 * an error list instead.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_RemoveTaskFile {

	void RemoveTaskFile(sci_hopi_s sci_hopi_s, sci_session_s S, int type, String appTypeName, StringScalar flags) throws HopiException;
}
