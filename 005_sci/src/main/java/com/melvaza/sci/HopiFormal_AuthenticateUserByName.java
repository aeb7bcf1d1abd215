package com.melvaza.sci;

/**
 * Hopi object representation of function AuthenticateUserByName.
 */
class HopiFormal_AuthenticateUserByName implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * credentials and userid each get a new instance, so neither is null after construction.
     */
    public sci_user_credentials_s	credentials;   /* A sci_user_credentials_s. */
    public sci_user_id_s			userid;        /* A sci_user_id_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        credentials = new sci_user_credentials_s();
        userid      = new sci_user_id_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder built in the initializer.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
