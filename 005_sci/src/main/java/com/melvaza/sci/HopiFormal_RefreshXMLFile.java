/*
 * Names the XML file to refresh by three object ids (server, archive and the file itself),
 * alongside the context and session fields.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RefreshXMLFile implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    /* objid of xml file to refresh */ 
    public sci_objid_s xmlfile = new sci_objid_s();
    /**
     * Package-private; read through getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
