/*
 * Holds context, session, server, archive and branch ids, an int initialfirst, a next id and an
 * sci_edition_s editionp, each object field allocated by the constructor; getReturnValObj returns
 * the intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoEditionIter implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	branch;	
    /**
     * Left at 0 by the constructor.
     */
    public int	initialfirst;	
    public sci_objid_s	next;	
    public sci_edition_s	editionp;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoEditionIter()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        branch	= new sci_objid_s();
        next	= new sci_objid_s();
        editionp	= new sci_edition_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
