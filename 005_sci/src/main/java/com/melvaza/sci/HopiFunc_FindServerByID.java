package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the server is filled into sci_server_s serverp.
 */
public interface HopiFunc_FindServerByID {
    public void FindServerByID(sci_hopi_s context, sci_session_s session, sci_objid_s serverid, sci_server_s serverp) throws HopiException;
}
