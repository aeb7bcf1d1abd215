package com.melvaza.sci;

/**
 * Hopi object representation of function ActivateArchive.
 */
class HopiFormal_ActivateArchive implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_objid_s				server;        /* A sci_objid_s. */
    public String					storageArea;   /* A java.lang.String. */
    public String					arName;        /* A java.lang.String. */
    public String					comment;       /* A java.lang.String. */
    /**
     * Not set in the initializer, so it starts at the Java default of 0 until a caller assigns it.
     */
    public int					create;        /* An int. */
    public sci_objid_s				store;         /* A sci_objid_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        server      = new sci_objid_s();
        // The text fields start as empty strings rather than null. Each object field gets its own
        // new instance.
        storageArea = "";
        arName      = "";
        comment     = "";
        store       = new sci_objid_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder created at construction, the same instance each time.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
