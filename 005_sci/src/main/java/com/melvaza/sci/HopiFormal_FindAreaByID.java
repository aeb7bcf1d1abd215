/*
 * Holds context and session, three sci_objid_s fields (server, archive, area) and areap as an
 * sci_area_s, each created with the object; getReturnValObj returns its intScalar result holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindAreaByID implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s area = new sci_objid_s();
    public sci_area_s areap = new sci_area_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
