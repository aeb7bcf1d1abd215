package com.melvaza.sci;

/**
 * Hopi object representation of function AddSharedTaskGroup.
 */
class HopiFormal_AddSharedTaskGroup implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID defaults to 0 because it is not set here.
     */
    public int					taskID;        /* An int. */
    public String					groupname;     /* A java.lang.String. */
    public com.melvaza.hopi.StringScalar errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // groupname starts as "", and errorstring starts as a holder with an empty value.
        groupname   = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the one holder made at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
