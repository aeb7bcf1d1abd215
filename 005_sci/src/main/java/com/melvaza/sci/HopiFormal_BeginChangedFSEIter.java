package com.melvaza.sci;

/**
 * Hopi object representation of function BeginChangedFSEIter.
 */
class HopiFormal_BeginChangedFSEIter implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public sci_objid_s				archive;       /* A sci_objid_s. */
    public sci_objid_s				workareadir;      /* A sci_objid_s. */
    public sci_objid_s				editiondir;       /* A sci_objid_s. */
    /**
     * conflictsonly is an int that is not set in the initializer, so it defaults to 0.
     */
    public int					conflictsonly;      /* An int. */
    public sci_predicate_s			predicate;     /* A sci_predicate_s. */
    public sci_newiterinfo_s		iterinfo;      /* A sci_newiterinfo_s. */
    public sci_iter_s				iter;          /* A sci_iter_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // All four objids are separate instances, so server, archive, workareadir and editiondir
        // never share an object.
        server      = new sci_objid_s();
        archive     = new sci_objid_s();
        workareadir      = new sci_objid_s();
        editiondir       = new sci_objid_s();
        predicate   = new sci_predicate_s();
        iterinfo    = new sci_newiterinfo_s();
        // iter exists from construction, and predicate and iterinfo are likewise never null.
        iter        = new sci_iter_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder instance on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
