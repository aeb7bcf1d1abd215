/*
 * Holds a context, a session and one sci_objid_s archive, each given a new instance by the
 * constructor. Its intScalar return holder is exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnblockBatchJobs implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	archive;	
    intScalar	hopi_return_value_;

    public HopiFormal_UnblockBatchJobs()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        archive	= new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
