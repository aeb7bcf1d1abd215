package com.melvaza.sci;

/**
 * Hopi object representation of function BatchGetVpathFromObjid.
 */
class HopiFormal_BatchGetVpathFromObjid implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_objid_s				archive;       /* A sci_objid_s. */
    /**
     * objids_array and objidstovpath are different batch types, each created as its own instance
     * below.
     */
    public sci_objectids_batch_s	objids_array;     /* A sci_objectids_batch_s. */
    public sci_objectidtovpath_batch_s	objidstovpath;    /* A sci_objectidtovpath_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // server and archive are separate sci_objid_s instances and never share one object.
        server      = new sci_objid_s();
        archive     = new sci_objid_s();
        objids_array     = new sci_objectids_batch_s();
        // The result batch exists from construction, so it is never null.
        objidstovpath    = new sci_objectidtovpath_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder instance on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
