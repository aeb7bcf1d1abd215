/*
 * Holds a context, a session, the sci_objid_s fields archive, fseid and jobid and a
 * copyInheritedACEs flag starting false, and returns its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DisableFSEWindowsACLInheritance implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s fseid = new sci_objid_s();
    public boolean copyInheritedACEs;
    public sci_objid_s jobid = new sci_objid_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
