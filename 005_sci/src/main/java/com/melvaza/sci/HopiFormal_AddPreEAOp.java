package com.melvaza.sci;

/**
 * Hopi object representation of function AddPreEAOp.
 */
class HopiFormal_AddPreEAOp implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID and optype are primitives with a default of 0 unless the caller assigns them.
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
        // The strings begin as "" and never as null. errorstring starts as a holder with an empty
        // value.
        attrname    = "";
        body        = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
