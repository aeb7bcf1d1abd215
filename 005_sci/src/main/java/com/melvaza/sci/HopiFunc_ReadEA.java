/*
 * Declares ReadEA, which addresses an entry by object IDs and a String path, with int switches
 * get_special_EA and get_INWEA. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_ReadEA {

	void ReadEA(sci_hopi_s sci_hopi_s, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID, String path, int get_special_EA, int get_INWEA, sci_blob_s blob, intScalar apprType) throws HopiException;
}
