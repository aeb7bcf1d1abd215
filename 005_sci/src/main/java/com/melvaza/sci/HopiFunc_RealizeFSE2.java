/*
 * Declares RealizeFSE2, which takes two sroot/edID pairs, one prefixed staging_, plus one FSEID.
 * It throws HopiException on failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RealizeFSE2 {

	void RealizeFSE2(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s staging_sroot, sci_objid_s staging_edID, sci_objid_s FSEID) throws HopiException;
}
