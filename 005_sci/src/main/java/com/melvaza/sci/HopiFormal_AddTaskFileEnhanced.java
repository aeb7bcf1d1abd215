package com.melvaza.sci;

/**
 * Hopi object representation of function AddTaskFileEnhanced.
 */
class HopiFormal_AddTaskFileEnhanced implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public int					taskID;        /* An int. */
    /**
     * file and errorstring use the small string type, while comment uses the medium one.
     */
    public sci_small_string_s		file;          /* A sci_small_string_s. */
    public sci_medium_string_s		comment;       /* A sci_medium_string_s. */
    public sci_small_string_s		errorstring;   /* A sci_small_string_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        // Each string struct is a separate new instance, so file and errorstring are distinct
        // objects even though they share a type.
        file        = new sci_small_string_s();
        comment     = new sci_medium_string_s();
        errorstring = new sci_small_string_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder created in the initializer.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
