/*
 * Holds context, session, server, archive, srcfile and dstarea object fields, a String
 * dstcategoryname and a StringScalar errorstring. The constructor gives every object field a new
 * instance, and getReturnValObj returns the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_XMLComponentizeFile implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	srcfile;	
    public sci_objid_s	dstarea;	
    public String	dstcategoryname;	
    public StringScalar	errorstring;	
    intScalar	hopi_return_value_;

    public HopiFormal_XMLComponentizeFile()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        srcfile	= new sci_objid_s();
        dstarea	= new sci_objid_s();
        // Both text fields start as empty strings, one plain and one wrapped in StringScalar, so
        // neither is null.
        dstcategoryname = "";
        errorstring	= new StringScalar("");
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
