/*
 * Holds context, session, server, archive, wadir and eddir, an int conflictsonly, ids nextwa and
 * nexted, and two sci_fse_s fields, wafsep and edfsep. The constructor allocates every object
 * field, and getReturnValObj returns the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoChangedFSEIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	wadir;	
    public sci_objid_s	eddir;	
    /**
     * Stays 0 unless a caller assigns it.
     */
    public int	conflictsonly;	
    public sci_objid_s	nextwa;	
    public sci_objid_s	nexted;	
    public sci_fse_s	wafsep;	
    public sci_fse_s	edfsep;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoChangedFSEIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        wadir	= new sci_objid_s();
        eddir	= new sci_objid_s();
        nextwa	= new sci_objid_s();
        nexted	= new sci_objid_s();
        // wafsep and edfsep are two separate sci_fse_s instances, so changing one does not affect
        // the other.
        wafsep	= new sci_fse_s();
        edfsep	= new sci_fse_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
