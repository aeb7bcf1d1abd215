/*
 * Holds context, session, server, archive, wadir and sadir, ints recurse and pathtype, four next
 * ids (nextwafse, nextwadir, nextsafse, nextsadir) and an sci_bfse2_s bfse2p. The constructor
 * allocates all twelve object fields, the return holder included, and getReturnValObj returns that
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoBModFSE2Iter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	wadir;	
    public sci_objid_s	sadir;	
    /**
     * recurse and pathtype are primitives the constructor leaves at 0.
     */
    public int	recurse;	
    public int	pathtype;	
    public sci_objid_s	nextwafse;	
    public sci_objid_s	nextwadir;	
    public sci_objid_s	nextsafse;	
    public sci_objid_s	nextsadir;	
    public sci_bfse2_s	bfse2p;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoBModFSE2Iter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        wadir	= new sci_objid_s();
        sadir	= new sci_objid_s();
        nextwafse	= new sci_objid_s();
        nextwadir	= new sci_objid_s();
        nextsafse	= new sci_objid_s();
        nextsadir	= new sci_objid_s();
        bfse2p	= new sci_bfse2_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
