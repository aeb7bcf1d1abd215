package com.melvaza.sci;

/**
 * Hopi object representation of function AuthorizeRoleBySession.
 */
class HopiFormal_AuthorizeRoleBySession implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * userrole is the only argument besides context and session, and it defaults to 0.
     */
    public int					userrole;      /* An int. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
