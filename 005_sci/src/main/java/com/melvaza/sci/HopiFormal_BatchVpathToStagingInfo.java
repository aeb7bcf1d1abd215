package com.melvaza.sci;

/**
 * Hopi object representation of function BatchVpathToStagingInfo.
 */
class HopiFormal_BatchVpathToStagingInfo implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * vpatharr and batchstaginginfo are each created fresh for every object.
     */
    public sci_vpath_batch_s		vpatharr;      /* A sci_vpath_batch_s. */
    public sci_staginginfo_batch_s	batchstaginginfo;     /* A sci_staginginfo_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        vpatharr    = new sci_vpath_batch_s();
        // The result batch exists from construction, so it is never null.
        batchstaginginfo     = new sci_staginginfo_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
