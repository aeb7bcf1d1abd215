/*
 * Declares ReadFile, which takes three object IDs, an int use_fast_transport, int flags, a
 * caller-supplied byte[] and an intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_ReadFile {

	void ReadFile(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID, int use_fast_transport, int flags, byte[] bytes, intScalar apprType) throws HopiException;
}
