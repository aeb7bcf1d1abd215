/*
 * Holds context, session, server, archive and fse object fields plus an int unlink; each object
 * field gets a fresh instance in the constructor, and getReturnValObj returns the intScalar
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnspecializeXMLCategory implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	fse;	
    /**
     * The constructor leaves this field unset, so it starts at 0.
     */
    public int	unlink;	
    intScalar	hopi_return_value_;

    public HopiFormal_UnspecializeXMLCategory()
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
