package com.melvaza.sci;

/**
 * Hopi object representation of function AddPostEAOp.
 */
class HopiFormal_AddPostEAOp implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID and optype are ints and default to 0 if the caller never sets them.
     */
    public int					taskID;        /* An int. */
    public int					optype;        /* An int. */
    public String					attrname;      /* A java.lang.String. */
    public String					body;          /* A java.lang.String. */
    public com.melvaza.hopi.StringScalar errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // The strings start as "" rather than null. errorstring is a holder that starts empty.
        attrname    = "";
        body        = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder instance for the object's whole life.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
