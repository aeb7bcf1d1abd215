/*
 * Checks that the English translation puts its label for IOException before the exception's
 * message, using the strings shipped with the library.
 */
package com.melvaza.sharedutils100;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class TExceptionTranslationTest
{
    @Test
    void exceptionsTranslateThroughTheShippedStrings()
    {
        TExceptionTranslation t = TExceptionTranslation.GetExceptionTranslation(Locale.ENGLISH);
        assertEquals("Input/output error: disk full", t.Translate(new IOException("disk full")));
    }
}
