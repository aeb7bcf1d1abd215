/*
 * Holds context, session, server, archive and directory ids, an int whichfses, a next id and an
 * sci_bfse_s bfsep. Every object field gets its own new instance in the constructor.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoBFSEIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	directory;	
    /**
     * A primitive that the constructor leaves at 0.
     */
    public int	whichfses;	
    public sci_objid_s	next;	
    public sci_bfse_s	bfsep;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoBFSEIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        directory	= new sci_objid_s();
        next	= new sci_objid_s();
        bfsep	= new sci_bfse_s();
        hopi_return_value_ = new intScalar();
    }

    /**
     * Returns the intScalar holder, not bfsep or next.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
