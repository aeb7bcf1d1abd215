/*
 * Holds GetExtAttr arguments: three sci_objid_s ids (archive, file, dir), a plain name String and
 * a preallocated sci_extattr_s, plus the intScalar exposed by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetExtAttr
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s file = new sci_objid_s();
    public sci_objid_s dir = new sci_objid_s();
    public String name = "";
    public sci_extattr_s extattrp = new sci_extattr_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
