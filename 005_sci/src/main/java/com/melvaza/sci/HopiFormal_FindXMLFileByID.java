/*
 * Holds the arguments for fetching an XML file record by its FSE object ID. server and archive
 * locate the record, fse identifies it, and xmlfile receives it. The constructor allocates every
 * object field, and the integer status is read through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindXMLFileByID implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s fse;        // IN/OUT

public sci_xmlfile_s xmlfile;  // OUT
    public HopiFormal_FindXMLFileByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        fse            = new sci_objid_s();

        xmlfile       = new sci_xmlfile_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
