package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name-based counterpart of FindCorrespondingFSEByID; the name name and int includedeletions come before the
 * sci_fse_s output.
 */
public interface HopiFunc_FindCorrespondingFSEByName {
    public void FindCorrespondingFSEByName(sci_hopi_s _hopi_connection_st, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s otherarea, sci_objid_s directory, String name, int includedeletions, sci_fse_s fsep) throws HopiException;
}
