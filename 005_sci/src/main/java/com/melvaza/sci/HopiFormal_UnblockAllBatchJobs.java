/*
 * Holds only a context, a session and an intScalar return holder, each allocated in the
 * constructor; getReturnValObj returns that holder as an Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnblockAllBatchJobs implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    /**
     * Package-private, so code outside com.melvaza.sci reaches it only through getReturnValObj.
     */
    intScalar	hopi_return_value_;

    public HopiFormal_UnblockAllBatchJobs()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
