package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for ReplaceXMLComponent; origcomp in xmlfile is replaced by newcomp, and
 * errorstring receives any parse messages.
 */
class HopiFormal_ReplaceXMLComponent implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* objid of the server to use for xmlfile parameter */ 
    public sci_objid_s server = new sci_objid_s();
    /* objid of the archive to use for xmlfile parameter */ 
    public sci_objid_s archive = new sci_objid_s();
    /* objid of xml file to replace component in */ 
    public sci_objid_s xmlfile = new sci_objid_s();
    /* objid of component to replace - note that for a copy of a
		   document, the ID of the top-level element in the old document
		   is used. For a move, it is the objid of the component to
		   move rather than the objid of the parent component, as it
		   is with addxml */
    public sci_objid_s origcomp = new sci_objid_s();
    /* objid of the component to be added note for a move
		   this must be the objid of the move component, the one to be replaced, just above */
    public sci_objid_s newcomp = new sci_objid_s();
    /* gets set to any parse error messages */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * getReturnValObj hands back this object, so callers read the return code stored in it after
     * the call.
     */
    intScalar hopi_return_value_ = new intScalar();
}
