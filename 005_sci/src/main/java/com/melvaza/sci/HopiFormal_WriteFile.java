/*
 * Holds context, session, server, archive and fse, ints nbytes and offset, a byte array databuffer
 * and an intScalar byteswritten, plus the return holder that getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_WriteFile implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	fse;	
    public int	nbytes;	
    public int	offset;	
    public byte[]	databuffer;	
    public intScalar	byteswritten;	
    intScalar	hopi_return_value_;

    public HopiFormal_WriteFile()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        fse	= new sci_objid_s();
        // Sized at 16384 bytes at construction. nbytes and offset start at 0, and the constructor
        // does not relate them to this length.
        databuffer = new byte [16384];
        byteswritten	= new intScalar();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
