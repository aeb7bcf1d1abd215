package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
This exception is thrown if the  CSNode to be created  already 
exists  in the File System.  
  
 */
public class CSObjectAlreadyExistsException extends CSException {
    /**
     * Constructs a
     * <code>CSObjectAlreadyExistsException</code>
     * exception with the specified detail message.
     *
     * @param code Actual error code
     * @param msg  the detail message.
     * @param loc  Location where this exception was thrown
     */
    public CSObjectAlreadyExistsException(int code, String msg, String loc)
    {
        // The code passed on is the actual error code, which need not equal EXIST_ERR. EXIST_ERR
        // and EXCEPTION_ID are kept as separate constants for matching.
        super(code, msg, loc);
    }

    /**
     * Local error code 
     */
    public static final int EXIST_ERR = 17;

    /**
     * Exception ID
     */ 
    public static final int EXCEPTION_ID = 22;
}
