/*
 * Holds context, session, server, archive and directory, an int whichfses and an sci_bfse_s bfsep.
 * Here next is an intScalar rather than an sci_objid_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoBFSESortedIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	directory;	
    public int	whichfses;	
    /**
     * A separate intScalar instance from hopi_return_value_, so getReturnValObj never returns it.
     */
    public intScalar	next;	
    public sci_bfse_s	bfsep;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoBFSESortedIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        directory	= new sci_objid_s();
        next	= new intScalar();
        bfsep	= new sci_bfse_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
