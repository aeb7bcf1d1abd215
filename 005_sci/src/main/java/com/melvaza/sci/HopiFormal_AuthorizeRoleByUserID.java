package com.melvaza.sci;

/**
 * Hopi object representation of function AuthorizeRoleByUserID.
 */
class HopiFormal_AuthorizeRoleByUserID implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public sci_user_id_s			userid;        /* A sci_user_id_s. */
    /**
     * userrole defaults to 0 unless assigned.
     */
    public int					userrole;      /* An int. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // userid gets a fresh instance, so it is never null at construction.
        userid      = new sci_user_id_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder made at construction.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
