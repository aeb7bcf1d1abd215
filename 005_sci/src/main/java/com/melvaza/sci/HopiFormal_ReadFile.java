package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for ReadFile; databuffer starts at 16384 bytes, so maxbytes above that size
 * does not fit the buffer given here.
 */
class HopiFormal_ReadFile implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* server containing archive containing file to read */ 
    public sci_objid_s server = new sci_objid_s();
    /* archive containing file to read */ 
    public sci_objid_s archive = new sci_objid_s();
    /* sci_objid_s of file to read */ 
    public sci_objid_s fse = new sci_objid_s();
    /* maximum number of bytes to read */ 
    public int maxbytes;
    /* starting offset of read, 0 for first read of file */ 
    public int offset;
    /* buffer for bytes read */ 
    public byte[] databuffer = new byte[16384];
    /* number of bytes read */ 
    public intScalar bytesread = new intScalar();
    /**
     * Returned as is by getReturnValObj; carries the call's int return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
