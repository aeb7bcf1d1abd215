/*
 * Holds context, session, server, archive and fse, a String eaname, ints nbytes and offset, an
 * sci_blob_s databuf and an intScalar byteswritten, beside a separate intScalar return holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_WriteEA implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	fse;	
    public String	eaname;	
    public int	nbytes;	
    public int	offset;	
    public sci_blob_s	databuf;	
    public intScalar	byteswritten;	
    intScalar	hopi_return_value_;

    public HopiFormal_WriteEA()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        fse	= new sci_objid_s();
        eaname = "";
        databuf	= new sci_blob_s();
        // byteswritten and hopi_return_value_ are two distinct intScalar instances, so
        // getReturnValObj never returns byteswritten.
        byteswritten	= new intScalar();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
