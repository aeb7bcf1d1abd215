package com.melvaza.sci;

/**
 * Hopi object representation of function BatchGetFSEInfoFromVpath.
 */
class HopiFormal_BatchGetFSEInfoFromVpath implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * The two defaults are holders rather than plain Strings, unlike most String fields in these
     * classes.
     */
    public com.melvaza.hopi.StringScalar dfltServer;    /* A com.melvaza.hopi.StringScalar. */
    public com.melvaza.hopi.StringScalar dfltArchive;   /* A com.melvaza.hopi.StringScalar. */
    public sci_vpath_batch_s		vpatharr;      /* A sci_vpath_batch_s. */
    public sci_vpath_tofse_batch_s	batchfseinfo;     /* A sci_vpath_tofse_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // Both default holders start with an empty value. The doubled semicolons are empty
        // statements with no effect.
        dfltServer  = new com.melvaza.hopi.StringScalar("");;
        dfltArchive = new com.melvaza.hopi.StringScalar("");;
        vpatharr    = new sci_vpath_batch_s();
        // The result batch is created here, so it is non-null before the call fills it.
        batchfseinfo     = new sci_vpath_tofse_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder made at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
