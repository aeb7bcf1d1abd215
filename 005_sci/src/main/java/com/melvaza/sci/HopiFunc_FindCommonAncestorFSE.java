/*
 * Takes server and archive ids, then fse1, fse2 and fsep, all sci_objid_s; returns void.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_FindCommonAncestorFSE {
    public void FindCommonAncestorFSE(sci_hopi_s _hopi_connection_st, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse1, sci_objid_s fse2, sci_objid_s fsep) throws HopiException;
}
