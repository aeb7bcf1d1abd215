/*
 * Holds context, session, server, archive, dir1 and dir2, a long changestoinclude, an int recurse,
 * four next ids (nextfse1, nextdir1, nextfse2, nextdir2) and three sci_fse_s fields. Each object
 * field gets its own instance in the constructor, and getReturnValObj returns the intScalar
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoChangedFSEIter3 implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	dir1;	
    public sci_objid_s	dir2;	
    /**
     * A primitive long rather than a longScalar, so it starts at 0L; recurse likewise starts at 0.
     */
    public long	changestoinclude;	
    public int	recurse;	
    public sci_objid_s	nextfse1;	
    public sci_objid_s	nextdir1;	
    public sci_objid_s	nextfse2;	
    public sci_objid_s	nextdir2;	
    public sci_fse_s	fse1p;	
    public sci_fse_s	fse2p;	
    public sci_fse_s	fse3p;	
    intScalar	hopi_return_value_;

    public HopiFormal__DoChangedFSEIter3()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        dir1	= new sci_objid_s();
        dir2	= new sci_objid_s();
        nextfse1	= new sci_objid_s();
        nextdir1	= new sci_objid_s();
        nextfse2	= new sci_objid_s();
        nextdir2	= new sci_objid_s();
        // fse1p, fse2p and fse3p are three distinct sci_fse_s instances.
        fse1p	= new sci_fse_s();
        fse2p	= new sci_fse_s();
        fse3p	= new sci_fse_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
