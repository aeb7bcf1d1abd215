package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the workarea is filled into sci_workarea_s workareap.
 */
public interface HopiFunc_FindWorkareaByID {
    public void FindWorkareaByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_workarea_s workareap) throws HopiException;
}
