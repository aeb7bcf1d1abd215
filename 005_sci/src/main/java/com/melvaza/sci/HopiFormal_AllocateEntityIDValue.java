package com.melvaza.sci;

/**
 * Hopi object representation of function AllocateEntityIDValue.
 */
class HopiFormal_AllocateEntityIDValue implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public String					arg;           /* A java.lang.String. */
    /**
     * value is an int holder, separate from the return value holder, so the two hold independent
     * results.
     */
    public com.melvaza.hopi.intScalar	value;         /* A com.melvaza.hopi.intScalar. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // arg starts as "". value starts as a new holder, never null.
        arg         = "";
        value       = new com.melvaza.hopi.intScalar();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Same return holder on every call.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
