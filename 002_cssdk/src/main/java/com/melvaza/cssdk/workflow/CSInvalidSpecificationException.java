package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * The <code>CSInvalidSpecificationException</code> exception is thrown when a workflow specification is invalid.
 *
 **/


public class CSInvalidSpecificationException extends CSException
{    
    public static final int EXCEPTION_ID =19; 

    public static final int INVALID_SPECIFICATION_ERR = 5044; 


   /**
     * Returns an exception with the given errorCode, passing in the message gives the client additional data
     *
     **/
    public CSInvalidSpecificationException(int code, String message, String auxData) {
        // The code is taken as given; INVALID_SPECIFICATION_ERR, 5044, is the code this class
        // declares.
        super(code, message, auxData);
    }
    
  }
