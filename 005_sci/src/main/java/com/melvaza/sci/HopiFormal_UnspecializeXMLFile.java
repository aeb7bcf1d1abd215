/*
 * Carries context, session, server, archive and fse as newly allocated objects, plus an int unlink
 * and an intScalar return holder that getReturnValObj hands back as an Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnspecializeXMLFile implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	fse;	
    /**
     * A primitive the constructor does not touch, so its starting value is 0.
     */
    public int	unlink;	
    intScalar	hopi_return_value_;

    public HopiFormal_UnspecializeXMLFile()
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
