/*
 * Declares RemoveDuplicateData, which takes two object IDs and int flags. It throws HopiException
 * on failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RemoveDuplicateData {

	void RemoveDuplicateData(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, int flags) throws HopiException;
}
