package com.melvaza.cssdk.factory;

import com.melvaza.cssdk.common.CSException;

/**
 * This exception is thrown when there is problem in accessing the
 * configuration properties class.
 */
public class CSConfigException extends CSException {
    /** Exception ID used for error message lookup. */
    public static final int         EXCEPTION_ID                = 4;

    /** One or more config properties is not set. */
    public static final int         CONFIG_PROP_NOT_SET_ERR     = 5009;
    /** Failed to read a property file for config property. File open error. */
    public static final int         PROPERTY_FILE_OPEN_ERR      = 5033;
    /** Failed to read a property file for config property. File read error. */
    public static final int         PROPERTY_FILE_READ_ERR      = 5034;
    /** The property value or property error file has wrong value. */
    public static final int         PROPERTY_FILE_VALUE_ERR     = 5035;

    /**
     * Constructor
     * @param code  error code associated with this exception
     * @param message  message associated with this exception
     * @param auxData  additional data associated with this exception
     */
    public CSConfigException(int code, String message, String auxData) {
        // The code is passed through unchanged, so callers must supply one of the constants above.
        // EXCEPTION_ID is not sent along and only serves message lookup.
        super(code, message, auxData);
    }
}
