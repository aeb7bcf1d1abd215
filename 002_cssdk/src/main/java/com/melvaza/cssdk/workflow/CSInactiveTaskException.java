package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * The <code>CSInactiveTaskException</code> exception is thrown when an operation needs an active
 * task and the task is not active.
 *
 **/


public class CSInactiveTaskException extends CSException
{    
    public static final int EXCEPTION_ID =12; 

    /// WORKFLOW ERROR CODES
    public static final int NOTACTIVE_ERR = 2426; 


    /**
     * Returns an exception with the given errorCode, passing in the message gives the client additional data
     *
     **/
    public CSInactiveTaskException(int code, String message, String auxData) {
        // The code is taken as given; NOTACTIVE_ERR, 2426, is the code this class declares.
        super(code, message, auxData);
    }
    

  }
