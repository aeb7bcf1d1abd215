/*
 * Holds context, session, server, archive and fse, an int overwritemod and a second sci_objid_s
 * named outfsep; getReturnValObj exposes the intScalar return holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UpdateToLatestFSE implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	fse;	
    public int	overwritemod;	
    /**
     * Allocated by the constructor like fse but as a separate instance, so the two never share
     * state at start.
     */
    public sci_objid_s	outfsep;	
    intScalar	hopi_return_value_;

    public HopiFormal_UpdateToLatestFSE()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        fse	= new sci_objid_s();
        outfsep	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
