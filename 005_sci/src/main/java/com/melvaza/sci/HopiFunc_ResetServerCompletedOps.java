/*
 * Declares ResetServerCompletedOps, which takes one object ID, sroot. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ResetServerCompletedOps {

	void ResetServerCompletedOps(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot) throws HopiException;
}
