package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * The <code>CSFieldNotInQueryException</code> exception is thrown when a field is found
 * that is not in the query.
 *
 **/


public class CSFieldNotInQueryException extends CSException
{    
    public static final int EXCEPTION_ID =6; 

    public static final int FIELD_NOT_IN_QUERY_ERR = 5042; 


    /**
     * Returns an exception with the FIELD_NOT_IN_QUERY_ERR code, passing in the message gives the client additional data
     *
     **/
    public CSFieldNotInQueryException(String message, String auxData) {
        // Uses FIELD_NOT_IN_QUERY_ERR, 5042, as the code; the other constructor takes any code.
        this (FIELD_NOT_IN_QUERY_ERR, message, auxData);
    }

    /**
     * Also sets the secondary error code
     *
     **/
    public CSFieldNotInQueryException(int secondaryCode, String message, String auxData) {
        super(secondaryCode,  message, auxData);
    }
    
  }
