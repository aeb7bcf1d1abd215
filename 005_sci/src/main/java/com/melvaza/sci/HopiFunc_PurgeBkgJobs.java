/*
 * Declares PurgeBkgJobs, which takes two object IDs and long flags. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_PurgeBkgJobs {

	void PurgeBkgJobs(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, long flags) throws HopiException;
}
