/*
 * Holds context and session plus four sci_objid_s fields (server, archive, workarea, updateevent),
 * all freshly built; it differs from HopiFormal_EndSubmitFSE only in updateevent, and
 * getReturnValObj returns the intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndUpdateWorkarea implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s workarea = new sci_objid_s();
    public sci_objid_s updateevent = new sci_objid_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
