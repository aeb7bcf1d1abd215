package com.melvaza.sci;

/**
 * Hopi object representation of function AddTaskFiles.
 */
class HopiFormal_AddTaskFiles implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s				context;       /* Hopi context information for this C call. */
    public sci_session_s			session;       /* A sci_session_s. */
    public int					taskID;        /* An int. */
    /**
     * Both lists are created fresh per object and are never shared between instances.
     */
    public sci_task_file_list_s	file_list;     /* A sci_task_file_list_s. */
    public sci_errno_list_s		errors;        /* A sci_errno_list_s. */
    com.melvaza.hopi.intScalar	hopi_return_value_;
    {
        context     = new sci_hopi_s();
        session     = new sci_session_s();
        file_list   = new sci_task_file_list_s();
        errors      = new sci_errno_list_s();
        // The errno list and the return holder are distinct objects.
        hopi_return_value_  = new com.melvaza.hopi.intScalar();
    }
    /**
     * Always the same holder instance.
     */
    public Object getReturnValObj() {return hopi_return_value_;}
}
