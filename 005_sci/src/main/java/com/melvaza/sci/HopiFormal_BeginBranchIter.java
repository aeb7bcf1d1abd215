package com.melvaza.sci;

/**
 * Hopi object representation of function BeginBranchIter.
 */
class HopiFormal_BeginBranchIter implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_objid_s				archive;       /* A sci_objid_s. */
    /**
     * parentbranch is a third sci_objid_s next to server and archive. Each one gets its own
     * instance below.
     */
    public sci_objid_s				parentbranch;     /* A sci_objid_s. */
    public sci_predicate_s			predicate;     /* A sci_predicate_s. */
    public sci_newiterinfo_s		iterinfo;      /* A sci_newiterinfo_s. */
    public sci_iter_s				iter;          /* A sci_iter_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // Separate objid instances keep server, archive and parentbranch from aliasing one
        // another.
        server      = new sci_objid_s();
        archive     = new sci_objid_s();
        parentbranch     = new sci_objid_s();
        predicate   = new sci_predicate_s();
        iterinfo    = new sci_newiterinfo_s();
        // iter is non-null from construction, like every other object field here.
        iter        = new sci_iter_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder made at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
