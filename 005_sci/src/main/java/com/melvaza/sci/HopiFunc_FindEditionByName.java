package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup; the edition id is written into sci_objid_s edition.
 */
public interface HopiFunc_FindEditionByName {
    public void FindEditionByName(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, String name, sci_objid_s edition) throws HopiException;
}
