/*
 * Declares ReadCallbackIDs, which takes two object IDs, a long from, a sci_int4buff_s and a
 * longScalar total holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_ReadCallbackIDs {

	void ReadCallbackIDs(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, long from, sci_int4buff_s ids, longScalar total) throws HopiException;
}
