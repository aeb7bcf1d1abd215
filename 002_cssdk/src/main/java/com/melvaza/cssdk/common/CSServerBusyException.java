package com.melvaza.cssdk.common;

/** Associated with the server not being in a state to process the operation. */
public class CSServerBusyException extends CSException
{
    public static final int EXCEPTION_ID = 28;

    /**
     * Error code for an operation rejected because the server is still busy with other work.
     */
    public static final int PROGRESSING_ERR = 2440;

    /** Constructs a CSServerBusyException.
     * 
     * @param code error code
     * @param message error message
     * @param auxData auxilliary data
     */
    public CSServerBusyException(int code, String message, String auxData) {
        // Arguments are passed straight to CSException.
        super(code, message, auxData);
    }
}
