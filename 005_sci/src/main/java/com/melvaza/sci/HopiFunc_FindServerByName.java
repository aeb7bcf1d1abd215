package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by server name; the id is written into sci_objid_s server.
 */
public interface HopiFunc_FindServerByName {
    public void FindServerByName(sci_hopi_s context, sci_session_s session, String name, sci_objid_s server) throws HopiException;
}
