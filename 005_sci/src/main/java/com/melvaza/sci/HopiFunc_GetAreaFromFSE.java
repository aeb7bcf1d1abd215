package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Takes four object ids and writes an int result into the intScalar areacid.
 */
public interface HopiFunc_GetAreaFromFSE {
    public void GetAreaFromFSE(sci_hopi_s _hopi_connection_st, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s area, intScalar areacid) throws HopiException;
}
