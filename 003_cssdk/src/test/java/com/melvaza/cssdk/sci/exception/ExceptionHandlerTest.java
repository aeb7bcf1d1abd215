/*
 * Checks that ExceptionHandler.handleException turns a HopiException with code 5015 into a thrown
 * CSExpiredSessionException, keeping the code and using the English message for the given locale.
 */
package com.melvaza.cssdk.sci.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.hopi.HopiException;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ExceptionHandlerTest
{
    @Test
    void errorCodeOfACallBecomesTypedExceptionWithItsMessage()
    {
        CSExpiredSessionException e = assertThrows(CSExpiredSessionException.class,
            () -> ExceptionHandler.handleException(new HopiException(5015), Locale.ENGLISH));
        assertEquals(5015, e.getErrorCode());
        assertEquals("The session has expired", e.getMessage());
    }
}
