/*
 * Holds context, session, server, an sci_objid_s next and an sci_archive_s archivep, each
 * allocated by the constructor; getReturnValObj returns the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoArchiveIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    /**
     * Starts as a fresh sci_objid_s rather than null.
     */
    public sci_objid_s	next;	
    public sci_archive_s	archivep;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoArchiveIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        next	= new sci_objid_s();
        archivep	= new sci_archive_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
