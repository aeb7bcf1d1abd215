package com.melvaza.sci;

/**
 * Hopi object representation of function AddPermissionEntry.
 */
class HopiFormal_AddPermissionEntry implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    /**
     * Created below like the other object fields, so the list reference is never null at
     * construction.
     */
    public sci_perm_entry_list_s	entries;         /* A sci_perm_entry_list_s. */
    public sci_vpath_s				object;        /* A sci_vpath_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        // Every reference field, including entries and object, gets its own new instance.
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        entries       = new sci_perm_entry_list_s();
        object      = new sci_vpath_s();
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Returns the holder made in the initializer, never null.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
