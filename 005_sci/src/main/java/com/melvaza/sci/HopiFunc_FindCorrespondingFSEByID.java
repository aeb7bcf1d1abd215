package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Id-based corresponding-FSE lookup; it takes an int includedeletions before writing the result into sci_fse_s
 * fsep.
 */
public interface HopiFunc_FindCorrespondingFSEByID {
    public void FindCorrespondingFSEByID(sci_hopi_s _hopi_connection_st, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s otherarea, sci_objid_s fse, int includedeletions, sci_fse_s fsep) throws HopiException;
}
