package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the submit event is filled into sci_submitevent_s submiteventp.
 */
public interface HopiFunc_FindSubmitEventByID {
    public void FindSubmitEventByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s eventid, sci_submitevent_s submiteventp) throws HopiException;
}
