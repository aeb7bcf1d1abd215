/*
 * Holds a context, a session, sci_objid_s server, archive, infoarea and outfile, a
 * sci_newfseinfo_s fseinfop, an infotype starting at 0 and an infoarg starting empty, and returns
 * its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateXMLInfoFile implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_newfseinfo_s fseinfop = new sci_newfseinfo_s();
    public int infotype;
    public sci_objid_s infoarea = new sci_objid_s();
    public String infoarg = "";
    public sci_objid_s outfile = new sci_objid_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
