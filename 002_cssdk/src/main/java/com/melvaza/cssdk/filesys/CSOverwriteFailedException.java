package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/** 
This exception is thrown when an overwrite fails.
 */
public class CSOverwriteFailedException extends CSException {

    /**
     * CSOverwriteFailedException constructor.
     * @param code the error code to thrown this exception
     * @param msg the exception msgstring
     * @param loc the location of the exception
     */
    public CSOverwriteFailedException(int code, String msg, String loc)
    {
        // The code is passed to CSException unchanged. OVERWRITE_FAILED_ERR is only a constant
        // that callers may compare against the code.
        super(code, msg, loc);
    }

    /**
     * Local error code
     */
    public static final int OVERWRITE_FAILED_ERR = 5017;

    /**
     * Exception ID
     */ 
    public static final int EXCEPTION_ID = 24;
}
