/*
 * Carries four sci_objid_s fields (server, archive, workarea, submitevent) next to context and
 * session instead of an iter, all built fresh; getReturnValObj returns the intScalar field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndSubmitFSE implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s workarea = new sci_objid_s();
    public sci_objid_s submitevent = new sci_objid_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
