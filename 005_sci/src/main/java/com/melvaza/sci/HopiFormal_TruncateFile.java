/*
 * Carries context, session, server, archive and fse object fields plus an int newsize; the
 * constructor allocates every object field, and getReturnValObj returns the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_TruncateFile implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    /**
     * The constructor does not set this field, so it stays 0 until a caller assigns it.
     */
    public int	newsize;	
    public sci_objid_s	fse;	
    intScalar	hopi_return_value_;

    public HopiFormal_TruncateFile()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        fse	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
