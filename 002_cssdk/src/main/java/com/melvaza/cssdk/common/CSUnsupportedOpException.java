package com.melvaza.cssdk.common;

/** CS Exception that is thrown regarding aspects of the operation that are not supported. */
public class CSUnsupportedOpException extends CSException
{
    public static final int EXCEPTION_ID = 30;

    /**
     * Error code passed as the code argument when an operation is not supported.
     */
    public static final int UNSUPPORTED_OP_ERR = 5029;

    /** Constructs a CSUnsupportedOpException.
     * 
     * @param code error code
     * @param message error message
     * @param auxData auxilliary data
     */
    public CSUnsupportedOpException(int code, String message, String auxData) {
        // Arguments go straight to CSException without checks.
        super(code, message, auxData);
    }
    
}
