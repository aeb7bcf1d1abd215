/*
 * Holds context, session, server, archive and directory ids, an int whichfses, a next id and an
 * sci_bfselite_s bfselitep. The constructor allocates each object field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoBFSELiteIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	directory;	
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int	whichfses;	
    public sci_objid_s	next;	
    public sci_bfselite_s	bfselitep;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoBFSELiteIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        directory	= new sci_objid_s();
        next	= new sci_objid_s();
        bfselitep	= new sci_bfselite_s();
        hopi_return_value_ = new intScalar();
    }

    /**
     * Always returns the same intScalar return holder, typed as Object.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
