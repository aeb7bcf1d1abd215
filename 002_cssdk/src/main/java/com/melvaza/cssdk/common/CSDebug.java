package com.melvaza.cssdk.common;

/**
 * Debug helpers
 *
 */
public class CSDebug {

    /**
     * Use this exception to tell an ASSERT failure apart
     * from other exceptions
     */
    private static class AssertionFailedException extends RuntimeException {
        AssertionFailedException(String msg) {
            super(msg);
        }

    }

    /**
     * Assert the isTrue parameter, fail with an exception if
     * false
     *
     * @param isTrue what you're actually checking
     */
    static public void ASSERT(boolean isTrue) {
        ASSERT(isTrue, "no message provided");
    }

    /**
     * Assert the isTrue parameter, fail with an exception that has
     * a specific message if not true
     *
     * @param isTrue
     * @param msg
     */
    static public void ASSERT(boolean isTrue, String msg) {
        if (!isTrue) {
            // A distinct subclass lets callers tell these failures apart from other runtime
            // exceptions. It is unchecked, so callers need no throws clause.
            throw new AssertionFailedException(msg);
        }
    }
}
