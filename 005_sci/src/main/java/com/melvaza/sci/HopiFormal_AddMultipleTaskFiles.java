package com.melvaza.sci;

/**
 * Hopi object representation of function AddMultipleTaskFiles.
 */
class HopiFormal_AddMultipleTaskFiles implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID is not initialized here and defaults to 0.
     */
    public int					taskID;        /* An int. */
    public String					files;         /* A java.lang.String. */
    public com.melvaza.hopi.StringScalar	errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // files starts as "" and errorstring as a holder with an empty value, so neither is null.
        files       = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the one holder created at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
