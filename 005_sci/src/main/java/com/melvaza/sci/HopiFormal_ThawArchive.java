/*
 * Holds a context, a session and two sci_objid_s fields, server and archive, next to an intScalar
 * return holder; the constructor gives each of the five object fields its own new instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ThawArchive implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    intScalar	hopi_return_value_;

    public HopiFormal_ThawArchive()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    /**
     * Returns the same intScalar instance on every call, typed as Object, so callers must cast it
     * back.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
