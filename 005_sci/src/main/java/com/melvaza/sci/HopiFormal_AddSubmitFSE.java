package com.melvaza.sci;

/**
 * Hopi object representation of function AddSubmitFSE.
 */
class HopiFormal_AddSubmitFSE implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_objid_s				archive;       /* A sci_objid_s. */
    public sci_objid_s				jobid;         /* A sci_objid_s. */
    /**
     * The batch type differs from AddUpdateFSE, which uses sci_vpath_batch_s instead of
     * sci_vpath_comment_batch_s.
     */
    public sci_vpath_comment_batch_s	vpatharr;      /* A sci_vpath_comment_batch_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // Each objid gets a separate instance, so server, archive and jobid never alias one
        // another.
        server      = new sci_objid_s();
        archive     = new sci_objid_s();
        jobid       = new sci_objid_s();
        vpatharr    = new sci_vpath_comment_batch_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder built at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
