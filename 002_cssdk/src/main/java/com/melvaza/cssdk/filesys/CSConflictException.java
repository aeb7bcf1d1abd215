package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
 * This exception is thrown for conflict errors.
 */
public class CSConflictException extends CSException {
    /** Exception ID used for error message lookup. */
    public static final int     EXCEPTION_ID        = 27;

        /**
         * These codes take the int code parameter of the constructor below. EXCEPTION_ID 27 only
         * selects the message table.
         */
        public static final int CONFLICTS_ERR       = 2016;
        public static final int CHECKEDOUT_ERR      = 2017;
        public static final int SAMEFSE_ERR         = 2401;
        public static final int NEWERFSE_ERR        = 2402;
        public static final int OLDERFSE_ERR        = 2414;

    /**
     * Constructor.
     *
     * @param code     error code
     * @param message  error message string
     * @param auxData  additional data associated with this exception
     */
    public CSConflictException(int code, String message,
                               String auxData)
    {
        // The code is not checked against the constants above, so any int is accepted.
        super(code, message, auxData);
    }
}
