package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for ReadEA; reads up to maxbytes from the named ea starting at offset into
 * databuf, reporting the amount in bytesread.
 */
class HopiFormal_ReadEA implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* server containing object with ea */ 
    public sci_objid_s server = new sci_objid_s();
    /* archive containing object with ea */ 
    public sci_objid_s archive = new sci_objid_s();
    /* id of fse */ 
    public sci_objid_s fse = new sci_objid_s();
    /* name of the ea to read */ 
    public String eaname = "";
    /* max bytes to read */ 
    public int maxbytes;
    /* offset in ea to read from */ 
    public int offset;
    /* buffer to store data in */ 
    public sci_blob_s databuf = new sci_blob_s();
    /* number of bytes read */ 
    public intScalar bytesread = new intScalar();
    /**
     * getReturnValObj returns this object itself, so it holds the return code the call stores.
     */
    intScalar hopi_return_value_ = new intScalar();
}
