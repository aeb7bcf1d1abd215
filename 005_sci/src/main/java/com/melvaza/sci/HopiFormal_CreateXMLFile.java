/*
 * Holds a context, a session, the sci_objid_s fields server, archive, srcfile, dstarea and
 * dstfile, a dstcategoryname starting empty and a StringScalar errorstring, and returns its
 * intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateXMLFile implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s srcfile = new sci_objid_s();
    public sci_objid_s dstarea = new sci_objid_s();
    public String dstcategoryname = "";
    public sci_objid_s dstfile = new sci_objid_s();
    public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
