package com.melvaza.sci;

/**
 * Hopi object representation of function BatchVpathToWorkareaInfo.
 */
class HopiFormal_BatchVpathToWorkareaInfo implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * vpatharr and batchwainfo are separate instances owned by this object.
     */
    public sci_vpath_batch_s		vpatharr;      /* A sci_vpath_batch_s. */
    public sci_wainfo_batch_s		batchwainfo;     /* A sci_wainfo_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        vpatharr    = new sci_vpath_batch_s();
        // The result batch is non-null from construction onward.
        batchwainfo     = new sci_wainfo_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder built in the initializer.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
