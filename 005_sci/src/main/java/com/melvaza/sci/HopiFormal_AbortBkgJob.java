package com.melvaza.sci;

/**
 * Hopi object representation of function AbortBkgJob.
 */
class HopiFormal_AbortBkgJob implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_objid_s				archive;       /* A sci_objid_s. */
    public sci_objid_s				jobid;         /* A sci_objid_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        // Every object field gets a fresh instance here, so none is null when the object is
        // created. Each instance owns its own holders, and none is shared with another call
        // object.
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        server      = new sci_objid_s();
        archive     = new sci_objid_s();
        jobid       = new sci_objid_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the same holder on every call, never a copy or null.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
