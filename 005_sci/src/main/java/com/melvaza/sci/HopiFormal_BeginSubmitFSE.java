/*
 * Bundles server, archive, workarea and submitevent ids with two StringScalar fields. Every field
 * is created at construction, and the intScalar result is reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_BeginSubmitFSE implements HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s workarea = new sci_objid_s();
    /**
     * Both text values are StringScalar objects rather than plain String fields.
     */
    public StringScalar submit_cmt = new StringScalar("");
    public StringScalar submit_info = new StringScalar("");
    public sci_objid_s submitevent = new sci_objid_s();
		
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
