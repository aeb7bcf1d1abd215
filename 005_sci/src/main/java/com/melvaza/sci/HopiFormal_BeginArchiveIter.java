package com.melvaza.sci;

/**
 * Hopi object representation of function BeginArchiveIter.
 */
class HopiFormal_BeginArchiveIter implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    /**
     * predicate, iterinfo and iter each get their own instance, so none is null or shared.
     */
    public sci_predicate_s			predicate;     /* A sci_predicate_s. */
    public sci_newiterinfo_s		iterinfo;      /* A sci_newiterinfo_s. */
    public sci_iter_s				iter;          /* A sci_iter_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        server      = new sci_objid_s();
        predicate   = new sci_predicate_s();
        iterinfo    = new sci_newiterinfo_s();
        // iter is created here like the other fields, so it already exists before the call.
        iter        = new sci_iter_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
