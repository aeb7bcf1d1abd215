package com.melvaza.sci;

/**
 * Hopi object representation of function AddChoiceSuccessors.
 */
class HopiFormal_AddChoiceSuccessors implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public int					taskID;        /* An int. */
    public String					description;   /* A java.lang.String. */
    public sci_int4buff_s			successors;    /* A sci_int4buff_s. */
    /**
     * A long, unlike the int fields, so it can hold counts beyond the int range. Like taskID, it
     * defaults to 0 unless assigned.
     */
    public long					count;         /* A long. */
    public com.melvaza.hopi.StringScalar	errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        description = "";
        successors  = new sci_int4buff_s();
        // errorstring is a holder, not a plain String, and starts with an empty value. The doubled
        // semicolon is an empty statement with no effect.
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always returns the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
