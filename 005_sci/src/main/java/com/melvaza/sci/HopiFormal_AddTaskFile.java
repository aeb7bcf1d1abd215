package com.melvaza.sci;

/**
 * Hopi object representation of function AddTaskFile.
 */
class HopiFormal_AddTaskFile implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * taskID defaults to 0.
     */
    public int					taskID;        /* An int. */
    public String					dataItem;      /* A java.lang.String. */
    public String					comment;       /* A java.lang.String. */
    public com.melvaza.hopi.StringScalar errorstring;   /* A com.melvaza.hopi.StringScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // dataItem and comment start as "". errorstring is a holder with an empty value, not a
        // plain String.
        dataItem    = "";
        comment     = "";
        errorstring = new com.melvaza.hopi.StringScalar("");;
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder on every call, never null.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
