package com.melvaza.cssdk.common;

/**
 * @hidden
 */
public class CSIllegalOpException extends CSException {

    /**
     * Used to identify this exception
     */
    public final static int EXCEPTION_ID = 11;

    ///Illegal Operation Exceptions
    /**
     * Operation not valid on task.
     */
    public static final int OP_INVALID_ON_TASK_ERR = 5023;
    /// operation not performed because item only in edit stage
    public static final int ONLYED_ERR = 2019;


    /**
     * The error code is passed through unchanged, so it can be any CSException code, not only
     * those declared here.
     */
    public CSIllegalOpException(int error, String message,
                                String auxData) {
        super(error, message, auxData);
    }
}
