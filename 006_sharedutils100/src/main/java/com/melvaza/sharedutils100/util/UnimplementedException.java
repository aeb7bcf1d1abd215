package com.melvaza.sharedutils100.util;

/**
 * This is thrown for features that are not implemented.
 */
public class UnimplementedException extends UnsupportedOperationException {

    /**
     * Unchecked, since it extends UnsupportedOperationException.
     */
    public UnimplementedException(String message) {
        super(message);
    }

    public UnimplementedException() {
        // Uses an empty message, not null.
        this("");
    }

}
