package com.melvaza.sci;

/**
 * Hopi object representation of function AddNestedJob.
 */
class HopiFormal_AddNestedJob implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * Both IDs are primitives left at their default of 0 until assigned.
     */
    public int					taskID;        /* An int. */
    public int					jobID;         /* An int. */
    public com.melvaza.hopi.StringScalar	errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // errorstring is the only object field besides context and session that needs its own
        // holder here.
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder instance on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
