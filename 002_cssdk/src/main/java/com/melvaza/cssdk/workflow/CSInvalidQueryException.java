package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * The <code>CSInvalidQueryException</code> exception is thrown when a query is not valid.
 *
 **/


public class CSInvalidQueryException extends CSException
{    
    public static final int EXCEPTION_ID =16; 

    public static final int BADQUERY_ERR = 2425; 


    /**
     * Returns an exception with the given errorCode, passing in the message gives the client additional data
     *
     **/
    public CSInvalidQueryException(int code, String message, String auxData) {
        // The code is taken as given; BADQUERY_ERR, 2425, is the code this class declares.
        super(code, message, auxData);
    }
    
  }
