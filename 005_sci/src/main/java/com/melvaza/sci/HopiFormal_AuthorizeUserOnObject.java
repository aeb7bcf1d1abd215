package com.melvaza.sci;

/**
 * Hopi object representation of function AuthorizeUserOnObject.
 */
class HopiFormal_AuthorizeUserOnObject implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public String					username;      /* A java.lang.String. */
    public sci_user_id_s			userid;        /* A sci_user_id_s. */
    /**
     * userrole and useraction are ints left at 0 until the caller sets them.
     */
    public int					userrole;      /* An int. */
    public int					useraction;      /* An int. */
    public sci_objid_s				object;        /* A sci_objid_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // username starts as "". userid and object each get a new instance.
        username    = "";
        userid      = new sci_user_id_s();
        object      = new sci_objid_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same holder on every call, never null.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
