package com.melvaza.sci;

/**
 * Hopi object representation of function AddSharedTaskUser.
 */
class HopiFormal_AddSharedTaskUser implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID stays 0 until assigned.
     */
    public int					taskID;        /* An int. */
    public String					username;      /* A java.lang.String. */
    public com.melvaza.hopi.StringScalar errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // username starts as "", and errorstring starts as a holder with an empty value, so
        // neither is null.
        username    = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
