package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
 * This extends CSException
 * This exception is caused by a trivial publish
 */
public class CSTrivialPublishException extends CSException
{
    /**
     * CSTrivialPublishException constructor.
     * @param code      Actual exception code
     * @param msg       Exception msg string
     * @param loc       Location of exception
     */
    public CSTrivialPublishException(int code, String msg, String loc)
    {
        // The code is passed to CSException unchanged. TRIVIALPUBLISH_ERR is a separate local
        // constant and is not applied automatically.
        super(code,msg,loc);
    }
    
    /**
     * Local error code
     */
    public static final int TRIVIALPUBLISH_ERR = 2424;
    
    
    /**
     * Exception ID
     */ 
    public static final int EXCEPTION_ID = 29;
}
