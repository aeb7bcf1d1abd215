/*
 * Mirrors EndSubmitFSE's shape: four object ids after the handles, with updateevent last instead
 * of submitevent.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_EndUpdateWorkarea {
    public void EndUpdateWorkarea(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s updateevent) throws HopiException;
}
