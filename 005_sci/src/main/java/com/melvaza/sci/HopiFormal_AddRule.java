package com.melvaza.sci;

/**
 * Hopi object representation of function AddRule.
 */
class HopiFormal_AddRule implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public String					principal;     /* A java.lang.String. */
    /**
     * userrole and allow are ints that stay 0 unless set. Every String field below is initialized
     * to "".
     */
    public int					userrole;      /* An int. */
    public String					operation;     /* A java.lang.String. */
    public String					object;        /* A java.lang.String. */
    public int					allow;         /* An int. */
    public String					application;   /* A java.lang.String. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // All four strings start empty rather than null, so reading one before assignment yields
        // "".
        principal   = "";
        operation   = "";
        object      = "";
        application = "";
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder instance on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
