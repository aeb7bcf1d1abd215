package com.melvaza.cssdk.common;

/**
 * Exception raised when a bad name is attempted to be used.
 *
 *
 */
public class CSInvalidNameException extends CSException {

    /**
     * Used to identify this exception
     */
    public final static int EXCEPTION_ID = 15;

    /**
     * Like the other codes, these are compared numerically, so 5014 and 2100 must stay clear of
     * codes in CSException.
     */
    public static final int INVALID_REVISIONSTR_ERR = 5014;
    public static final int   BADNAME_ERR = 2100;


    ///Constructor
     public CSInvalidNameException(int err, String txt, String aux) {
        super(err, txt, aux);
    }
}
