package com.melvaza.cssdk.adapter.impl;

import com.melvaza.cssdk.common.CSException;

/**
 * Lets adapters turn implementation failures into CSException, so callers handle only that one
 * type.
 */
public interface ExceptionTranslator {

    /**
     * Maps an implementation exception to a CS exception.
     * @param throwable The exception to translate
     * @return The result of the translation
     */
    CSException translateException(Throwable throwable);
}
