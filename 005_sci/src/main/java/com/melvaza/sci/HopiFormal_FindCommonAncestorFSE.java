/*
 * Carries context and session plus five sci_objid_s fields: server, archive, fse1, fse2 and fsep,
 * each a separate new instance; getReturnValObj returns the intScalar result holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindCommonAncestorFSE implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s fse1 = new sci_objid_s();
    public sci_objid_s fse2 = new sci_objid_s();
    public sci_objid_s fsep = new sci_objid_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
