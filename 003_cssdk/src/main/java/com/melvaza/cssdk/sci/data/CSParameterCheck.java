/*
 * Validates caller-supplied strings and string arrays, reporting null with NULLPOINTER_ERR and
 * empty with EMPTY_STRING_ERR through ExceptionHandler, tagged with the parameter name and locale.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;

import java.util.Locale;

public class CSParameterCheck
{
    public static void stringCheck(String string, String parameterName, Locale locale)
        throws CSException
    {
        // Null is tested first so that length() is never called on it.
        if (string == null)
        {
            ExceptionHandler.handleExceptionCSErr(
                CSException.NULLPOINTER_ERR,
                parameterName, 
                locale);
        }
        else if (string.length() == 0)
        {
            ExceptionHandler.handleExceptionCSErr(
                CSException.EMPTY_STRING_ERR,
                parameterName,
                locale);
        }
    }

    public static void stringArrayCheck(String[] strings, String parameterName, Locale locale)
        throws CSException
    {
        // Only the array itself is checked: a zero-length array reports EMPTY_STRING_ERR, while
        // null or empty elements pass.
        if (strings == null)
        {
            ExceptionHandler.handleExceptionCSErr(
                CSException.NULLPOINTER_ERR,
                parameterName, 
                locale);
        }
        else if (strings.length == 0)
        {
            ExceptionHandler.handleExceptionCSErr(
                CSException.EMPTY_STRING_ERR,
                parameterName,
                locale);
        }
    }
}
