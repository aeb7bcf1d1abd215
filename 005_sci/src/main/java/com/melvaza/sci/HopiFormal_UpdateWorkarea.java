/*
 * Holds context, session, server, archive, srcfse, srcarea, dstfse, dstwa, updateevent and outfse
 * as sci_objid_s or session objects, two ints overwritemod and updatedelete, and a longScalar
 * changesfound. The constructor allocates all twelve object fields, the return holder included, so
 * none starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_UpdateWorkarea implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	srcfse;	
    public sci_objid_s	srcarea;	
    public sci_objid_s	dstfse;	
    public sci_objid_s	dstwa;	
    /**
     * overwritemod and updatedelete are primitives the constructor leaves at 0.
     */
    public int	overwritemod;	
    public int	updatedelete;	
    public sci_objid_s	updateevent;	
    public longScalar	changesfound;	
    public sci_objid_s	outfse;	
    intScalar	hopi_return_value_;

    public HopiFormal_UpdateWorkarea()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        srcfse	= new sci_objid_s();
        srcarea	= new sci_objid_s();
        dstfse	= new sci_objid_s();
        dstwa	= new sci_objid_s();
        updateevent	= new sci_objid_s();
        changesfound	= new longScalar();
        outfse	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
