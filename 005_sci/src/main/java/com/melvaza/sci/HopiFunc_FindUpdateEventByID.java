package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the update event is filled into sci_updateevent_s updateeventp.
 */
public interface HopiFunc_FindUpdateEventByID {
    public void FindUpdateEventByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s eventid, sci_updateevent_s updateeventp) throws HopiException;
}
