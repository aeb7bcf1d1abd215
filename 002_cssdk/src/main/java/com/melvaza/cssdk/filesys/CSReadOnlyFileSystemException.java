package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
  This takes place if the store is frozen.
  This exception rolls up the following low level
  exceptions:
  @see #ROFS_ERR
 */
public class CSReadOnlyFileSystemException extends CSException
{
    /**
     * Read only file system exception.
     * @param code Actual error code(not the local error code)
     * @param msg  the detail message.
     * @param loc  Location where this exception was thrown
     */
    public CSReadOnlyFileSystemException(int code, String msg, String loc)
    {
        // The code given is the actual error code. STORE_FROZEN_ERR and ROFS_ERR are local codes
        // that this exception rolls up.
        super(code, msg, loc);
    }
    
    /**
     * Local error code
     */
    public static final int STORE_FROZEN_ERR = 5037;
    
    /**
     * Local error code
     */
    public static final int ROFS_ERR = 30;
    
    /**
     * Exception ID
     */
    public static final int EXCEPTION_ID = 26;
}
