package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * The <code>CSFileNotAttachedException</code> exception is thrown when a file is not attached to a task.
 *
 **/


public class CSFileNotAttachedException extends CSException
{    
    /**
     * FILE_NOT_ATTACHED_TO_TASK_ERR is not applied automatically; callers must pass the code.
     */
    public static final int EXCEPTION_ID =8; 

    public static final int FILE_NOT_ATTACHED_TO_TASK_ERR = 5043; 


    /**
     * Returns an exception with the given errorCode, passing in the message gives the client additional data
     *
     **/
    public CSFileNotAttachedException(int code, String message, String auxData) {
        super(code,  message, auxData);
    }
    
  }
