package com.melvaza.cssdk.factory;

import com.melvaza.cssdk.common.CSRuntimeException;

/**
 * This type of exception is thrown when there is an error in the initialization
 * the factory.
 */
public class CSFactoryInitializationException extends CSRuntimeException {
    /** Cannot instantiate factory implementation class. */
    public static final int         FACTORY_INIT_ERR    = 5010;

    /**
     * Default constructor.
     */
    public CSFactoryInitializationException() {
        // With no argument the exception still carries FACTORY_INIT_ERR and a generic message.
        this("Factory initialization failed");
    }

    /**
     * Constructor
     * @param msg  message associated with this exception
     */
    public CSFactoryInitializationException(String msg) {
        super(FACTORY_INIT_ERR, msg);
    }

    /**
     * Constructor.
     * @param ex  base exception associated with this exception
     */
    public CSFactoryInitializationException(Throwable ex) {
        // This constructor does not set FACTORY_INIT_ERR. The error code depends on how
        // CSRuntimeException handles a wrapped Throwable.
        super(ex);
    }
}
