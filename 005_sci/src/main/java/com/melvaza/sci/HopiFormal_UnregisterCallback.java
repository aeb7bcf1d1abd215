/*
 * Holds context, session, server and archive object fields and an int id, with an intScalar return
 * holder reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnregisterCallback implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    /**
     * The constructor does not set id, so it keeps Java's default of 0.
     */
    public int	id;	
    intScalar	hopi_return_value_;

    public HopiFormal_UnregisterCallback()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
