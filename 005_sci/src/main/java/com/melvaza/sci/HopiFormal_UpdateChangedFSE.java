/*
 * Holds context, session, server and archive, two pairs of sci_objid_s fields (wadir/eddir and
 * wafse/edfse), an int choosewa and a longScalar outaction. The constructor allocates every object
 * field, and getReturnValObj returns the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_UpdateChangedFSE implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	wadir;	
    public sci_objid_s	eddir;	
    public sci_objid_s	wafse;	
    public sci_objid_s	edfse;	
    public int	choosewa;	
    /**
     * Unlike choosewa, this field is an object that the constructor allocates, so it is never null
     * at start.
     */
    public longScalar	outaction;	
    intScalar	hopi_return_value_;

    public HopiFormal_UpdateChangedFSE()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        wadir	= new sci_objid_s();
        eddir	= new sci_objid_s();
        wafse	= new sci_objid_s();
        edfse	= new sci_objid_s();
        outaction	= new longScalar();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
