package com.melvaza.sci;

/**
 * Hopi object representation of function BatchVpathToFSETagInfo.
 */
class HopiFormal_BatchVpathToFSETagInfo implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * vpatharr and batchfsetaginfo are separate instances created per object.
     */
    public sci_vpath_batch_s		vpatharr;      /* A sci_vpath_batch_s. */
    public sci_fsetaginfo_batch_s	batchfsetaginfo;     /* A sci_fsetaginfo_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        vpatharr    = new sci_vpath_batch_s();
        // The result batch is non-null from construction onward.
        batchfsetaginfo     = new sci_fsetaginfo_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder made at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
