package com.melvaza.sci;

/**
 * Hopi object representation of function AbortOperation.
 */
class HopiFormal_AbortOperation implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_operation_s			status;        /* A sci_operation_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        // All object fields start as new instances, so they are non-null before any caller fills
        // them in.
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        server      = new sci_objid_s();
        status      = new sci_operation_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the one holder made in the initializer, so a value written into it stays visible
     * here.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
